/*
 * A primitive long plus three byte arrays kept by reference, parcelled through ParcelCreator case
 * 13. ParcelListHolder carries lists of these.
 */
package fido.parcel;

import android.os.Parcelable;

public final class LongBytesParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(13);

    public final long value;
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;

    public LongBytesParcel(long value, byte[] first, byte[] second, byte[] third) {
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
