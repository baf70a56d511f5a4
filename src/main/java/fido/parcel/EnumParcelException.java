/*
 * Checked exception thrown by EnumParcel.fromCode, with the unmatched code appended to its
 * message.
 */
package fido.parcel;

public final class EnumParcelException extends Exception {
    public EnumParcelException(int code) {
        super("Unknown code " + code);
    }
}
