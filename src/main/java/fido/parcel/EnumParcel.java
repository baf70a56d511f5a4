/*
 * Enum keyed by an int code, parcelled by ParcelCreator case 12.
 */
package fido.parcel;

import android.os.Parcelable;

public enum EnumParcel {
    FIRST(1);

    public static final Parcelable.Creator CREATOR = new ParcelCreator(12);

    public final int code;

    EnumParcel(int code) {
        this.code = code;
    }

    /**
     * Scans values() for an equal code. fromCode(1) returns FIRST, and any other int, such as 0,
     * throws EnumParcelException.
     */
    public static EnumParcel fromCode(int code) throws EnumParcelException {
        for (EnumParcel candidate : values()) {
            if (candidate.code == code) {
                return candidate;
            }
        }
        throw new EnumParcelException(code);
    }
}
