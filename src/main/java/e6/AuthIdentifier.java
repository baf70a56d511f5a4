/*
 * Immutable holder of one string, field1, whose creator is a ReviewInfoCreator built with code 22.
 */
package e6;

import android.os.Parcelable;

import review.ReviewInfoCreator;

public final class AuthIdentifier {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(22);

    public final String field1;

    public AuthIdentifier(String field1) {
        this.field1 = field1;
    }
}
