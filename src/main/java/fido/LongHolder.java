/*
 * Immutable wrapper for one primitive long, parcelled through TypedCreator case 10. Being
 * primitive, it can never be null.
 */
package fido;

import android.os.Parcelable;

import parcel.TypedCreator;

public final class LongHolder {
    public static final Parcelable.Creator CREATOR = new TypedCreator(10);

    public final long longValue;

    public LongHolder(long longValue) {
        this.longValue = longValue;
    }
}
