/*
 * Immutable int plus two shorts, parcelled through ParcelCreator case 0. All three are primitives,
 * so none is ever null. ListHolder keeps lists of these.
 */
package fido.parcel;

import android.os.Parcelable;

public final class IntShortsParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(0);

    public final int intValue;
    public final short firstShort;
    public final short secondShort;

    public IntShortsParcel(int intValue, short firstShort, short secondShort) {
        this.intValue = intValue;
        this.firstShort = firstShort;
        this.secondShort = secondShort;
    }
}
