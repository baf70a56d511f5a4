/*
 * Immutable holder of an int, a string and another int, whose CREATOR is a TypedCreator
 * constructed with 0.
 */
package parcel;

import android.os.Parcelable;

public final class IntStringIntParcel {
    public static final Parcelable.Creator CREATOR = new TypedCreator(0);

    public final int firstValue;
    public final String name;
    public final int item;

    public IntStringIntParcel(int firstValue, String name, int item) {
        this.firstValue = firstValue;
        this.name = name;
        this.item = item;
    }
}
