/*
 * Checked exception whose message is "Unknown code " followed by the given int.
 */
package fido.parcel;

public final class IntCodeException extends Exception {
    public IntCodeException(int code) {
        super("Unknown code " + code);
    }
}
