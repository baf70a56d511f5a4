/*
 * Immutable record of an int, a string and a second int, parcelled by ParcelCreator case 8.
 * ParcelableRecord embeds one.
 */
package fido.parcel;

import android.os.Parcelable;

public final class IntStringParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(8);

    public final int firstValue;
    public final String text;
    public final int secondValue;

    public IntStringParcel(int firstValue, String text, int secondValue) {
        this.firstValue = firstValue;
        this.text = text;
        this.secondValue = secondValue;
    }
}
