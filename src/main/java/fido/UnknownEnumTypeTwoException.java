/*
 * Checked exception whose message is "Unknown value " followed by the given string.
 */
package fido;

public final class UnknownEnumTypeTwoException extends Exception {
    public UnknownEnumTypeTwoException(String value) {
        super("Unknown value " + value);
    }
}
