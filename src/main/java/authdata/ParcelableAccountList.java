/*
 * Holds a version number and a list of ParcelableAuthEntry records. The list is kept by reference,
 * so later changes to it show here. Its creator uses 14.
 */
package authdata;

import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.SafeParcelCreator;

public final class ParcelableAccountList {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(14);

    public final int version;
    public final ArrayList<ParcelableAuthEntry> entries;

    public ParcelableAccountList(int version, ArrayList<ParcelableAuthEntry> entries) {
        this.version = version;
        this.entries = entries;
    }
}
