/*
 * Immutable record of four strings and a boolean, with a ReviewInfoCreator of code 12.
 */
package e6;

import android.os.Parcelable;

import review.ReviewInfoCreator;

public final class AuthProfileUpdate {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(12);

    public final String field1;

    public final String field2;

    public final String field4;

    public final String field6;

    public final boolean field5;

    /**
     * Parameters run field1, field2, field4, field6, field5, so the fourth string argument lands
     * in field6 and the boolean comes last.
     */
    public AuthProfileUpdate(String field1, String field2, String field4, String field6, boolean field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field4 = field4;
        this.field6 = field6;
        this.field5 = field5;
    }
}
