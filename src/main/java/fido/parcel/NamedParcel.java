/*
 * Groups a ListHolder, a byte-array pair, a boolean wrapper and a boolean-with-bytes record into
 * one immutable object parcelled by ParcelCreator case 1. Each part is stored as given and may be
 * null.
 */
package fido.parcel;

import android.os.Parcelable;

import fido.ListHolder;

public final class NamedParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);

    public final ListHolder listHolder;
    public final BytePairParcel bytePair;
    public final BooleanParcel booleanParcel;
    public final BoolBytesParcel boolBytes;

    public NamedParcel(ListHolder listHolder, BytePairParcel bytePair, BooleanParcel booleanParcel,
            BoolBytesParcel boolBytes) {
        this.listHolder = listHolder;
        this.bytePair = bytePair;
        this.booleanParcel = booleanParcel;
        this.boolBytes = boolBytes;
    }
}
