/*
 * Immutable holder of a single string, field1, with a ReviewInfoCreator of code 9.
 */
package e6;

import android.os.Parcelable;

import review.ReviewInfoCreator;

public final class AuthTokenRequest {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(9);

    public final String field1;

    public AuthTokenRequest(String field1) {
        this.field1 = field1;
    }
}
