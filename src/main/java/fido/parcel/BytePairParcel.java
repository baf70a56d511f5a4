/*
 * Immutable pair of byte arrays, kept without copying, with ParcelCreator case 4 as its Parcelable
 * creator.
 */
package fido.parcel;

import android.os.Parcelable;

public final class BytePairParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(4);

    public final byte[] first;
    public final byte[] second;

    public BytePairParcel(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
