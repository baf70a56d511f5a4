/*
 * Checked exception thrown by EnumTypeFour.fromValue. A null value reads "Unknown value null".
 */
package fido;

public final class UnknownEnumTypeFourException extends Exception {
    public UnknownEnumTypeFourException(String value) {
        super("Unknown value " + value);
    }
}
