/*
 * Holds a number and a c0_2 account value as final fields, with a Parcelable creator built as a
 * ParcelCreator with argument 28.
 */
package account;

import android.os.Parcelable;

import com.google.android.gms.common.internal.c0_2;

import fido.parcel.ParcelCreator;

public final class AccountHolder {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(28);

    public final int number;
    public final c0_2 account;

    public AccountHolder(int number, c0_2 account) {
        this.number = number;
        this.account = account;
    }
}
