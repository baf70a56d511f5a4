/*
 * Holds five byte arrays in a fixed order, each stored by reference and possibly null, with
 * ParcelCreator case 6 as its creator. Callers tell the arrays apart only by position.
 */
package fido.parcel;

import android.os.Parcelable;

public final class FiveBytesParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(6);

    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final byte[] fourth;
    public final byte[] fifth;

    public FiveBytesParcel(byte[] first, byte[] second, byte[] third, byte[] fourth, byte[] fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
