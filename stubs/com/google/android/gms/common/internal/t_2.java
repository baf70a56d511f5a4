// Stand-in for the Play services common.internal t_2: holds the values SafeParcelCreator case 24 reads.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

public final class t_2 {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(24);

    public final int version;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int fourthNumber;
    public final int fifthNumber;

    public t_2(int version, boolean secondFlag, boolean thirdFlag, int fourthNumber, int fifthNumber) {
        this.version = version;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthNumber = fourthNumber;
        this.fifthNumber = fifthNumber;
    }
}
