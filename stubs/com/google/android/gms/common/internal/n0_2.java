// Stand-in for the Play services common.internal n0_2: holds the values SafeParcelCreator case 25 reads.
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcelable;

import common.ParcelableEvent;

import app.parcel.SafeParcelCreator;

public final class n0_2 {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(25);

    public final Bundle bundle;
    public final ParcelableEvent[] events;
    public final int thirdNumber;
    public final i_2 configuration;

    public n0_2(Bundle bundle, ParcelableEvent[] events, int thirdNumber, i_2 configuration) {
        this.bundle = bundle;
        this.events = events;
        this.thirdNumber = thirdNumber;
        this.configuration = configuration;
    }
}
