/*
 * Immutable record of two strings, lists of EmptyAuthResponse and ProviderCredential, and a
 * UserProfile, with a ReviewInfoCreator of code 5 as its creator.
 */
package f6;

import android.os.Parcelable;

import e6.EmptyAuthResponse;
import e6.ProviderCredential;

import java.util.ArrayList;

import review.ReviewInfoCreator;

public final class FiveBytesParcel {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(5);

    public final String field1;

    public final String field2;

    public final ArrayList<EmptyAuthResponse> field3;

    public final ArrayList<ProviderCredential> field4;

    public final UserProfile field5;

    /**
     * The lists are held by reference, so later changes the caller makes to them show through
     * field3 and field4.
     */
    public FiveBytesParcel(String field1, String field2, ArrayList<EmptyAuthResponse> field3, ArrayList<ProviderCredential> field4, UserProfile field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }
}
