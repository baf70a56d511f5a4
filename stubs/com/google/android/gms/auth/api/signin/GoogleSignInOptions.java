// Stand-in for the Play services sign-in GoogleSignInOptions: holds the values SafeParcelCreator case 10 reads.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.parcel.SafeParcelCreator;
import entry.ParcelableEntry;

/**
 * Not Parcelable and has no writeToParcel, unlike the library's GoogleSignInOptions, which is
 * Parcelable.
 */
public final class GoogleSignInOptions {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(10);

    public final int version;
    public final ArrayList<Scope> scopes;
    public final Account account;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final String seventhText;
    public final String eighthText;
    public final Map<Integer, ParcelableEntry> entries;
    public final String tenthText;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean fourthFlag,
            boolean fifthFlag, boolean sixthFlag, String seventhText, String eighthText,
            Map<Integer, ParcelableEntry> entries, String tenthText) {
        this.version = version;
        this.scopes = scopes;
        this.account = account;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.entries = entries;
        this.tenthText = tenthText;
    }

    /** Keys the entries by their code (a later entry replaces an earlier one); null gives an empty map. */
    public static Map<Integer, ParcelableEntry> n(List<ParcelableEntry> entries) {
        HashMap<Integer, ParcelableEntry> map = new HashMap<>();
        if (entries != null) {
            for (ParcelableEntry entry : entries) {
                map.put(entry.code, entry);
            }
        }
        return map;
    }
}
