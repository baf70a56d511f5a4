/*
 * Immutable pair of lists, EmptyAuthResponse entries in field1 and ProviderCredential entries in
 * field2, with a ReviewInfoCreator of code 6.
 */
package f6;

import android.os.Parcelable;

import e6.EmptyAuthResponse;
import e6.ProviderCredential;

import java.util.ArrayList;

import review.ReviewInfoCreator;

public final class AuthLinkInfo {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(6);

    public final ArrayList<EmptyAuthResponse> field1;

    public final ArrayList<ProviderCredential> field2;

    /**
     * Both lists are stored as passed, not copied.
     */
    public AuthLinkInfo(ArrayList<EmptyAuthResponse> field1, ArrayList<ProviderCredential> field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
