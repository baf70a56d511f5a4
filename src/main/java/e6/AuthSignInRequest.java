/*
 * Immutable pair of strings, field1 and field2, assigned once by the constructor; its creator is a
 * ReviewInfoCreator of code 10.
 */
package e6;

import android.os.Parcelable;

import review.ReviewInfoCreator;

public final class AuthSignInRequest {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(10);

    public final String field1;

    public final String field2;

    public AuthSignInRequest(String field1, String field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
