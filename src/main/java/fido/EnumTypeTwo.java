/*
 * Single-constant enum carrying the string "two", parcelled through TypedCreator case 24.
 */
package fido;

import android.os.Parcelable;

import parcel.TypedCreator;

public enum EnumTypeTwo {
    TWO("two");

    public static final Parcelable.Creator CREATOR = new TypedCreator(24);

    public final String value;

    EnumTypeTwo(String value) {
        this.value = value;
    }
}
