/*
 * Immutable wrapper around one primitive boolean, parcelled through the shared TypedCreator at
 * case 9.
 */
package fido;

import android.os.Parcelable;

import parcel.TypedCreator;

public final class BooleanHolder {
    public static final Parcelable.Creator CREATOR = new TypedCreator(9);

    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
