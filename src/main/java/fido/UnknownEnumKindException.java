/*
 * Checked exception whose message is "Unknown kind " followed by the rejected value.
 */
package fido;

public final class UnknownEnumKindException extends Exception {
    public UnknownEnumKindException(String value) {
        super("Unknown kind " + value);
    }
}
