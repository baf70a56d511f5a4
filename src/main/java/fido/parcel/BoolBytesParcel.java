/*
 * Immutable pair of a primitive boolean and an uncopied byte array, parcelled through
 * ParcelCreator case 5.
 */
package fido.parcel;

import android.os.Parcelable;

public final class BoolBytesParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(5);

    public final boolean flag;
    public final byte[] bytes;

    public BoolBytesParcel(boolean flag, byte[] bytes) {
        this.flag = flag;
        this.bytes = bytes;
    }
}
