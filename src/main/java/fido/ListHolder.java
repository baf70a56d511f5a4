/*
 * Wraps one list of IntShortsParcel items, stored without copying, with TypedCreator case 28 as
 * its Parcelable creator.
 */
package fido;

import android.os.Parcelable;

import fido.parcel.IntShortsParcel;

import java.util.ArrayList;

import parcel.TypedCreator;

public final class ListHolder {
    public static final Parcelable.Creator CREATOR = new TypedCreator(28);

    public final ArrayList<IntShortsParcel> items;

    public ListHolder(ArrayList<IntShortsParcel> items) {
        this.items = items;
    }
}
