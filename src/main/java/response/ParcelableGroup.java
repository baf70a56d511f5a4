/*
 * Holds a number, a text and a list of ItemList entries; it sits between ConnectionResultHolder
 * and ItemList in the nested result.
 */
package response;

import android.os.Parcelable;

import java.util.ArrayList;

import parcel.TypedCreator;

public final class ParcelableGroup {
    public static final Parcelable.Creator CREATOR = new TypedCreator(2);

    public final int number;
    public final String text;
    public final ArrayList<ItemList> itemList;

    public ParcelableGroup(int number, String text, ArrayList<ItemList> itemList) {
        this.number = number;
        this.text = text;
        this.itemList = itemList;
    }
}
