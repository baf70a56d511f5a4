/*
 * Immutable wrapper around one primitive boolean, parcelled through the shared TypedCreator at
 * case 11.
 */
package fido;

import android.os.Parcelable;

import parcel.TypedCreator;

public final class BooleanValue {
    public static final Parcelable.Creator CREATOR = new TypedCreator(11);

    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }
}
