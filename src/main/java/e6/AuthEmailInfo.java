/*
 * Immutable pair of strings, field1 and field2, whose creator is a ReviewInfoCreator built with
 * code 16.
 */
package e6;

import android.os.Parcelable;

import review.ReviewInfoCreator;

public final class AuthEmailInfo {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(16);

    public final String field1;

    public final String field2;

    public AuthEmailInfo(String field1, String field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
