// Stand-in for the Play services common.internal i_2: holds the values SafeParcelCreator case 26 reads.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

public final class i_2 {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(26);

    public final t_2 config;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int[] fourthValues;
    public final int fifthNumber;
    public final int[] sixthValues;

    public i_2(t_2 config, boolean secondFlag, boolean thirdFlag, int[] fourthValues, int fifthNumber,
            int[] sixthValues) {
        this.config = config;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthValues = fourthValues;
        this.fifthNumber = fifthNumber;
        this.sixthValues = sixthValues;
    }
}
