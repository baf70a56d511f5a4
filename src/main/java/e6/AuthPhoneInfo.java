/*
 * Immutable record of four strings and a trailing boolean, with a ReviewInfoCreator of code 21 as
 * its creator.
 */
package e6;

import android.os.Parcelable;

import review.ReviewInfoCreator;

public final class AuthPhoneInfo {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(21);

    public final String field1;

    public final String field2;

    public final String field3;

    public final String field4;

    public final boolean field5;

    /**
     * Arguments map in order to field1 through field5, and only the last one is a boolean.
     */
    public AuthPhoneInfo(String field1, String field2, String field3, String field4, boolean field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }
}
