// Stand-in for a Play services auth payload: reads past its SafeParcel object and holds nothing.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzait {

    public static final Parcelable.Creator<zzait> CREATOR = new Parcelable.Creator<zzait>() {
        @Override
        public zzait createFromParcel(Parcel p) {
            int header = p.readInt();
            int size = (header >>> 16) == 0xFFFF ? p.readInt() : header >>> 16;
            p.setDataPosition(p.dataPosition() + size);
            return new zzait();
        }

        @Override
        public zzait[] newArray(int n) {
            return new zzait[n];
        }
    };
}
