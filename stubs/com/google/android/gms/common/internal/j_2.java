// Stand-in for the Play services common.internal j_2: holds the values SafeParcelCreator writes and reads back as case 27.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.parcel.SafeParcelCreator;
import common.ParcelableEvent;

public final class j_2 {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(27);
    public static final Scope[] C = new Scope[0];
    public static final ParcelableEvent[] D = new ParcelableEvent[0];

    public final int a;
    public final int b;
    public final int c;
    public final String d;
    public final IBinder e;
    public final Scope[] f;
    public final Bundle u;
    public final Account v;
    public final ParcelableEvent[] w;
    public final ParcelableEvent[] x;
    public final boolean y;
    public final int z;
    public final boolean A;
    public final String B;

    public j_2(int a, int b, int c, String d, IBinder e, Scope[] f, Bundle u, Account v, ParcelableEvent[] w,
            ParcelableEvent[] x, boolean y, int z, boolean A, String B) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
    }
}
