// Stand-in for the Play services common.internal d0_2: holds the values SafeParcelCreator case 23 reads.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcelable;

import common.ParcelableError;

import app.parcel.SafeParcelCreator;

public final class d0_2 {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(23);

    public final int version;
    public final IBinder binder;
    public final ParcelableError error;
    public final boolean fourthFlag;
    public final boolean fifthFlag;

    public d0_2(int version, IBinder binder, ParcelableError error, boolean fourthFlag, boolean fifthFlag) {
        this.version = version;
        this.binder = binder;
        this.error = error;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
    }
}
