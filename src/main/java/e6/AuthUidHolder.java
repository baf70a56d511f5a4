/*
 * Immutable holder of one string, field1, paired with a ReviewInfoCreator built with code 14.
 */
package e6;

import android.os.Parcelable;

import review.ReviewInfoCreator;

public final class AuthUidHolder {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(14);

    public final String field1;

    public AuthUidHolder(String field1) {
        this.field1 = field1;
    }
}
