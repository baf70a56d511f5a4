/*
 * Single-constant enum with int code 1, parcelled through ParcelCreator case 16.
 */
package fido.parcel;

import android.os.Parcelable;

public enum IntCodeEnum {
    FIRST(1);

    public static final Parcelable.Creator CREATOR = new ParcelCreator(16);

    public final int code;

    IntCodeEnum(int code) {
        this.code = code;
    }
}
