/*
 * Single-constant enum keyed by a string, with TypedCreator case 27 as its creator and a reverse
 * lookup by value.
 */
package fido;

import android.os.Parcelable;

import parcel.TypedCreator;

public enum EnumTypeThree {
    THREE("three");

    public static final Parcelable.Creator CREATOR = new TypedCreator(27);

    private final String value;

    EnumTypeThree(String value) {
        this.value = value;
    }

    /**
     * Scans values() with equals. fromValue("three") returns THREE, and any other string, null
     * included, throws UnknownEnumTypeThreeException.
     */
    public static EnumTypeThree fromValue(String value) throws UnknownEnumTypeThreeException {
        for (EnumTypeThree candidate : values()) {
            if (candidate.value.equals(value)) {
                return candidate;
            }
        }
        throw new UnknownEnumTypeThreeException(value);
    }
}
