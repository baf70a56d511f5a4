/*
 * Bundles a number, a ParcelableError and a d0_2 result into one object whose fields are final;
 * its Parcelable creator is a ParcelCreator constructed with the argument 29.
 */
package account;

import android.os.Parcelable;

import com.google.android.gms.common.internal.d0_2;

import common.ParcelableError;

import fido.parcel.ParcelCreator;

public final class DefaultParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(29);

    public final int number;
    public final ParcelableError error;
    public final d0_2 result;

    public DefaultParcel(int number, ParcelableError error, d0_2 result) {
        this.number = number;
        this.error = error;
        this.result = result;
    }
}
