// Stand-in for the Play services common.internal u_2 (a list of q_2): holds the values SafeParcelCreator case 20 reads.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.SafeParcelCreator;

public final class u_2 {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(20);

    public final int version;
    public final ArrayList<q_2> entries;

    public u_2(int version, ArrayList<q_2> entries) {
        this.version = version;
        this.entries = entries;
    }
}
