/*
 * Immutable record of a UserProfile, a ListHolder and an AuthMultiFactorInfo, with a
 * ReviewInfoCreator of code 8 as its creator.
 */
package f6;

import android.os.Parcelable;

import e6.AuthMultiFactorInfo;

import review.ReviewInfoCreator;

public final class IntShortsParcel {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(8);

    public final UserProfile field1;

    public final ListHolder field2;

    public final AuthMultiFactorInfo field3;

    public IntShortsParcel(UserProfile field1, ListHolder field2, AuthMultiFactorInfo field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }
}
