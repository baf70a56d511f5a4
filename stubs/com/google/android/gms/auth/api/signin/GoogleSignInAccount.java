// Stand-in for the Play services sign-in GoogleSignInAccount: holds the values SafeParcelCreator case 9 reads.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import app.parcel.SafeParcelCreator;

/**
 * Not Parcelable and has no writeToParcel, unlike the library's GoogleSignInAccount, which is
 * Parcelable.
 */
public final class GoogleSignInAccount {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(9);

    public final int version;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final Uri uri;
    public final String seventhText;
    public final long value;
    public final String ninthText;
    public final ArrayList<Scope> scopes;
    public final String eleventhText;
    public final String twelfthText;

    public GoogleSignInAccount(int version, String secondText, String thirdText, String fourthText,
            String fifthText, Uri uri, String seventhText, long value, String ninthText,
            ArrayList<Scope> scopes, String eleventhText, String twelfthText) {
        this.version = version;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.uri = uri;
        this.seventhText = seventhText;
        this.value = value;
        this.ninthText = ninthText;
        this.scopes = scopes;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
    }
}
