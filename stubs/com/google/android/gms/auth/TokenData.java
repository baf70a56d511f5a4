// Stand-in for the Play services auth TokenData: holds the values SafeParcelCreator case 15 reads.
package com.google.android.gms.auth;

import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.SafeParcelCreator;

/**
 * Not Parcelable and has no writeToParcel, unlike the library's TokenData, which is Parcelable.
 */
public final class TokenData {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(15);

    public final int version;
    public final String secondText;
    public final Long value;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final ArrayList<String> strings;
    public final String seventhText;

    public TokenData(int version, String secondText, Long value, boolean fourthFlag, boolean fifthFlag,
            ArrayList<String> strings, String seventhText) {
        this.version = version;
        this.secondText = secondText;
        this.value = value;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.strings = strings;
        this.seventhText = seventhText;
    }
}
