/*
 * Immutable wrapper for one string, possibly null, parcelled through TypedCreator case 13.
 */
package fido;

import android.os.Parcelable;

import parcel.TypedCreator;

public final class StringHolder {
    public static final Parcelable.Creator CREATOR = new TypedCreator(13);

    public final String text;

    public StringHolder(String text) {
        this.text = text;
    }
}
