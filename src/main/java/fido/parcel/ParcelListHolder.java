/*
 * Wraps one uncopied list of LongBytesParcel items, parcelled through ParcelCreator case 14.
 */
package fido.parcel;

import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelListHolder {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(14);

    public final ArrayList<LongBytesParcel> items;

    public ParcelListHolder(ArrayList<LongBytesParcel> items) {
        this.items = items;
    }
}
