/*
 * Immutable record of three strings and a byte array, parcelled through TypedCreator case 22. The
 * array is kept by reference, so later writes to it by the caller show here.
 */
package fido;

import android.os.Parcelable;

import parcel.TypedCreator;

public final class QuadRecord {
    public static final Parcelable.Creator CREATOR = new TypedCreator(22);

    public final String firstString;
    public final String secondString;
    public final String thirdString;
    public final byte[] bytes;

    public QuadRecord(String firstString, String secondString, String thirdString, byte[] bytes) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.bytes = bytes;
    }
}
