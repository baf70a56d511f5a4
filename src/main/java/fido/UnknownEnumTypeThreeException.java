/*
 * Checked exception thrown by EnumTypeThree.fromValue, with the unmatched string appended to its
 * message.
 */
package fido;

public final class UnknownEnumTypeThreeException extends Exception {
    public UnknownEnumTypeThreeException(String value) {
        super("Unknown value " + value);
    }
}
