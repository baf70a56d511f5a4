/*
 * Checked exception whose message is "Unknown value " followed by the given string.
 */
package fido;

public final class UnknownEnumTypeOneException extends Exception {
    public UnknownEnumTypeOneException(String value) {
        super("Unknown value " + value);
    }
}
