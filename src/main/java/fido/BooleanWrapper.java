/*
 * Immutable wrapper around one primitive boolean, parcelled through the shared TypedCreator at
 * case 26.
 */
package fido;

import android.os.Parcelable;

import parcel.TypedCreator;

public final class BooleanWrapper {
    public static final Parcelable.Creator CREATOR = new TypedCreator(26);

    public final boolean value;

    public BooleanWrapper(boolean value) {
        this.value = value;
    }
}
