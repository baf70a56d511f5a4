/*
 * Single-constant enum keyed by a string, with TypedCreator case 21 as its creator and a reverse
 * lookup by value.
 */
package fido;

import android.os.Parcelable;

import parcel.TypedCreator;

public enum EnumTypeFour {
    FOUR("four");

    public static final Parcelable.Creator CREATOR = new TypedCreator(21);

    private final String value;

    EnumTypeFour(String value) {
        this.value = value;
    }

    /**
     * Scans values() with equals. fromValue("four") returns FOUR, and any other string, null
     * included, throws UnknownEnumTypeFourException.
     */
    public static EnumTypeFour fromValue(String value) throws UnknownEnumTypeFourException {
        for (EnumTypeFour candidate : values()) {
            if (candidate.value.equals(value)) {
                return candidate;
            }
        }
        throw new UnknownEnumTypeFourException(value);
    }
}
