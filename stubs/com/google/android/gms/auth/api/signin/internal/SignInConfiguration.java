// Stand-in for the Play services sign-in SignInConfiguration: holds the values SafeParcelCreator case 8 reads.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.parcel.SafeParcelCreator;

public final class SignInConfiguration {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(8);

    public final String text;
    public final GoogleSignInOptions options;

    public SignInConfiguration(String text, GoogleSignInOptions options) {
        this.text = text;
        this.options = options;
    }
}
