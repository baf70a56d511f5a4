// Stand-in for the Play services common.internal q_2: holds the values SafeParcelCreator case 21 reads.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

public final class q_2 {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(21);

    public final int firstNumber;
    public final int secondNumber;
    public final int thirdNumber;
    public final long fourthValue;
    public final long fifthValue;
    public final String sixthText;
    public final String seventhText;
    public final int eighthNumber;
    public final int ninthNumber;

    public q_2(int firstNumber, int secondNumber, int thirdNumber, long fourthValue, long fifthValue,
            String sixthText, String seventhText, int eighthNumber, int ninthNumber) {
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthNumber = eighthNumber;
        this.ninthNumber = ninthNumber;
    }
}
