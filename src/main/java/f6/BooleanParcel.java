/*
 * Immutable record that nests other records: lists of EmptyAuthResponse and ProviderCredential, a
 * FiveBytesParcel, an AuthMultiFactorInfo, a UserProfile and one string, with a ReviewInfoCreator
 * of code 4.
 */
package f6;

import android.os.Parcelable;

import e6.AuthMultiFactorInfo;
import e6.EmptyAuthResponse;
import e6.ProviderCredential;

import java.util.ArrayList;

import review.ReviewInfoCreator;

public final class BooleanParcel {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(4);

    public final ArrayList<EmptyAuthResponse> field1;

    public final FiveBytesParcel field2;

    public final String field3;

    public final AuthMultiFactorInfo field4;

    public final UserProfile field5;

    public final ArrayList<ProviderCredential> field6;

    /**
     * The two lists come first and last among the arguments, and both are kept as passed, without
     * a copy.
     */
    public BooleanParcel(ArrayList<EmptyAuthResponse> field1, FiveBytesParcel field2, String field3, AuthMultiFactorInfo field4, UserProfile field5, ArrayList<ProviderCredential> field6) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
    }
}
