/*
 * Innermost entry of the nested result: a ParcelableIntent, a text and a number, with a CREATOR
 * for rebuilding it from a Parcel.
 */
package response;

import android.os.Parcelable;

import binding.ParcelableIntent;

import parcel.TypedCreator;

public final class ParcelableStatus {
    public static final Parcelable.Creator CREATOR = new TypedCreator(1);

    public final ParcelableIntent parcelableIntent;
    public final String text;
    public final int number;

    public ParcelableStatus(ParcelableIntent parcelableIntent, String text, int number) {
        this.parcelableIntent = parcelableIntent;
        this.text = text;
        this.number = number;
    }
}
