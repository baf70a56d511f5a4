/*
 * Immutable record of two strings and two booleans, with a ReviewInfoCreator of code 17.
 */
package e6;

import android.os.Parcelable;

import review.ReviewInfoCreator;

public final class AuthPasswordInfo {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(17);

    public final String field2;

    public final String field3;

    public final boolean field4;

    public final boolean field5;

    /**
     * Numbering starts at field2 and there is no field1, so the arguments map in order to field2
     * through field5.
     */
    public AuthPasswordInfo(String field2, String field3, boolean field4, boolean field5) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }
}
