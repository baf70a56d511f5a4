/*
 * Holds a number, a text and a list of ParcelableStatus entries, and is itself an element of
 * ParcelableGroup's list.
 */
package response;

import android.os.Parcelable;

import java.util.ArrayList;

import parcel.TypedCreator;

public final class ItemList {
    public static final Parcelable.Creator CREATOR = new TypedCreator(3);

    public final int number;
    public final String text;
    /**
     * The list is stored as passed, not copied, so later changes by the caller show here.
     */
    public final ArrayList<ParcelableStatus> statuses;

    public ItemList(int number, String text, ArrayList<ParcelableStatus> statuses) {
        this.number = number;
        this.text = text;
        this.statuses = statuses;
    }
}
