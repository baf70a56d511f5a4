/*
 * Single-constant enum holding the string "default", parcelled through TypedCreator case 29.
 */
package fido.parcel;

import android.os.Parcelable;

import parcel.TypedCreator;

public enum EnumKind {
    DEFAULT("default");

    public static final Parcelable.Creator CREATOR = new TypedCreator(29);

    public final String value;

    EnumKind(String value) {
        this.value = value;
    }
}
