/*
 * Immutable wrapper around one primitive boolean, parcelled through the shared TypedCreator at
 * case 12.
 */
package fido;

import android.os.Parcelable;

import parcel.TypedCreator;

public final class BooleanFlag {
    public static final Parcelable.Creator CREATOR = new TypedCreator(12);

    public final boolean value;

    public BooleanFlag(boolean value) {
        this.value = value;
    }
}
