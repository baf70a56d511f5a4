/*
 * Immutable record of three strings and one long, field3, with a ReviewInfoCreator of code 13.
 */
package e6;

import android.os.Parcelable;

import review.ReviewInfoCreator;

public final class EmptyAuthResponse {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(13);

    public final String field1;

    public final String field2;

    public final long field3;

    public final String field4;

    /**
     * The long comes third in the argument list, between field2 and field4.
     */
    public EmptyAuthResponse(String field1, String field2, long field3, String field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }
}
