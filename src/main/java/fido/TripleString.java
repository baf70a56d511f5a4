/*
 * Immutable triple of strings, parcelled through TypedCreator case 20. Each string may be null,
 * since nothing checks them.
 */
package fido;

import android.os.Parcelable;

import parcel.TypedCreator;

public final class TripleString {
    public static final Parcelable.Creator CREATOR = new TypedCreator(20);

    public final String firstString;
    public final String secondString;
    public final String thirdString;

    public TripleString(String firstString, String secondString, String thirdString) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
    }
}
