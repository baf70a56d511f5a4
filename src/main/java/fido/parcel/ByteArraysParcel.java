/*
 * Three byte arrays plus a string array, parcelled by ParcelCreator case 7. All four are stored by
 * reference, without copying or null checks.
 */
package fido.parcel;

import android.os.Parcelable;

public final class ByteArraysParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(7);

    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final String[] strings;

    public ByteArraysParcel(byte[] first, byte[] second, byte[] third, String[] strings) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.strings = strings;
    }
}
