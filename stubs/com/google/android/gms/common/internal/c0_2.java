// Stand-in for the Play services common.internal c0_2: holds the values SafeParcelCreator case 22 reads.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.parcel.SafeParcelCreator;

public final class c0_2 {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(22);

    public final int version;
    public final Account account;
    public final int thirdNumber;
    public final GoogleSignInAccount signInAccount;

    public c0_2(int version, Account account, int thirdNumber, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.thirdNumber = thirdNumber;
        this.signInAccount = signInAccount;
    }
}
