// Stand-in for the Play services sign-in SignInAccount: holds the values SafeParcelCreator case 11 reads.
package com.google.android.gms.auth.api.signin;

import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

public final class SignInAccount {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(11);

    public final String fourthText;
    public final GoogleSignInAccount account;
    public final String eighthText;

    public SignInAccount(String fourthText, GoogleSignInAccount account, String eighthText) {
        this.fourthText = fourthText;
        this.account = account;
        this.eighthText = eighthText;
    }
}
