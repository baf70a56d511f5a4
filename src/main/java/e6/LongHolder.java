/*
 * Immutable record of three strings, field1 to field3, whose only other member is a
 * ReviewInfoCreator with code 11.
 */
package e6;

import android.os.Parcelable;

import review.ReviewInfoCreator;

public final class LongHolder {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(11);

    public final String field1;

    public final String field2;

    public final String field3;

    public LongHolder(String field1, String field2, String field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }
}
