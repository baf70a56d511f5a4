/*
 * Checked exception whose message is "Unknown transport " followed by the rejected value.
 */
package fido.parcel;

public final class UnknownTransportException extends Exception {
    public UnknownTransportException(String value) {
        super("Unknown transport " + value);
    }
}
