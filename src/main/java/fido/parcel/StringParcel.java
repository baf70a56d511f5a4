/*
 * Wraps one string, possibly null, parcelled through ParcelCreator case 17.
 */
package fido.parcel;

import android.os.Parcelable;

public final class StringParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(17);

    public final String value;

    public StringParcel(String value) {
        this.value = value;
    }
}
