// Stand-in for a Play services auth payload: reads past its SafeParcel object and holds nothing.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzair {

    public static final Parcelable.Creator<zzair> CREATOR = new Parcelable.Creator<zzair>() {
        @Override
        public zzair createFromParcel(Parcel p) {
            int header = p.readInt();
            int size = (header >>> 16) == 0xFFFF ? p.readInt() : header >>> 16;
            p.setDataPosition(p.dataPosition() + size);
            return new zzair();
        }

        @Override
        public zzair[] newArray(int n) {
            return new zzair[n];
        }
    };
}
