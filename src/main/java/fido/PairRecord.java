/*
 * Immutable pair of strings, parcelled by TypedCreator case 25. Either string may be null, since
 * the constructor checks nothing.
 */
package fido;

import android.os.Parcelable;

import parcel.TypedCreator;

public final class PairRecord {
    public static final Parcelable.Creator CREATOR = new TypedCreator(25);

    public final String firstString;
    public final String secondString;

    public PairRecord(String firstString, String secondString) {
        this.firstString = firstString;
        this.secondString = secondString;
    }
}
