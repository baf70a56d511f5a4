/*
 * Wraps one primitive boolean, parcelled through ParcelCreator case 3.
 */
package fido.parcel;

import android.os.Parcelable;

public final class BooleanParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(3);

    public final boolean value;

    public BooleanParcel(boolean value) {
        this.value = value;
    }
}
