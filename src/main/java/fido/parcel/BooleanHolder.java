/*
 * Wraps one boolean via ParcelCreator case 15. It is distinct from fido.BooleanHolder, which uses
 * TypedCreator.
 */
package fido.parcel;

import android.os.Parcelable;

public final class BooleanHolder {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(15);

    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
