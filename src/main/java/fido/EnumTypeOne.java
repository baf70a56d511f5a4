/*
 * Single-constant enum carrying the string "one", parcelled through TypedCreator case 23.
 */
package fido;

import android.os.Parcelable;

import parcel.TypedCreator;

public enum EnumTypeOne {
    ONE("one");

    public static final Parcelable.Creator CREATOR = new TypedCreator(23);

    public final String value;

    EnumTypeOne(String value) {
        this.value = value;
    }
}
