package fido.parcel;

import android.os.Parcelable;

import parcel.TypedCreator;

/**
 * A string name paired with a boxed Integer that may be null, parcelled through TypedCreator case
 * 18.
 */
public final class NamedValue {
    public static final Parcelable.Creator CREATOR = new TypedCreator(18);

    public final String name;
    public final Integer integerValue;

    public NamedValue(String name, Integer integerValue) {
        this.name = name;
        this.integerValue = integerValue;
    }
}
