/*
 * Enum with one constant, FIRST, carrying code 1, plus a Parcelable CREATOR.
 */
package u2f;

import android.os.Parcelable;

import fido.parcel.ParcelCreator;

public enum ChannelEnum {
    FIRST(1);

    public static final Parcelable.Creator CREATOR = new ParcelCreator(18);

    public final int code;

    ChannelEnum(int code) {
        this.code = code;
    }
}
