/*
 * Immutable record of two strings, field1 and field2, and a boolean, field3, fixed at
 * construction, with a ReviewInfoCreator of code 7.
 */
package f6;

import android.os.Parcelable;

import review.ReviewInfoCreator;

public final class ListHolder {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(7);

    public final String field1;

    public final String field2;

    public final boolean field3;

    public ListHolder(String field1, String field2, boolean field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }
}
