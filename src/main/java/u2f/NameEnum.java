/*
 * Enum with one constant, FIRST, that can be looked up by its name.
 */
package u2f;

import android.os.Parcelable;

import fido.parcel.ParcelCreator;

public enum NameEnum {
    FIRST;

    public static final Parcelable.Creator CREATOR = new ParcelCreator(21);

    public static NameEnum fromName(String name) throws NameEnumException {
        for (NameEnum candidate : values()) {
            // Exact, case-sensitive match: "first" or a null name finds nothing and throws
            // NameEnumException.
            if (candidate.name().equals(name)) {
                return candidate;
            }
        }
        throw new NameEnumException(name);
    }
}
