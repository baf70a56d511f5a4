/*
 * Holds an array of byte arrays as given, without copying, and TypedCreator case 14 is its
 * Parcelable creator.
 */
package fido;

import android.os.Parcelable;

import parcel.TypedCreator;

public final class ByteArrayGroups {
    public static final Parcelable.Creator CREATOR = new TypedCreator(14);

    public final byte[][] bytes;

    public ByteArrayGroups(byte[][] bytes) {
        this.bytes = bytes;
    }
}
