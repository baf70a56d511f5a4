/*
 * Holds two immutable long values and uses a shared ReviewInfoCreator, built with case 3, as its
 * Parcelable creator.
 */
package f6;

import android.os.Parcelable;

import review.ReviewInfoCreator;

public final class TimeWindow {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(3);

    public final long field1;

    public final long field2;

    public TimeWindow(long field1, long field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
