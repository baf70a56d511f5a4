/*
 * No fields or constructor of its own; its only member is a ReviewInfoCreator with code 19.
 */
package e6;

import android.os.Parcelable;

import review.ReviewInfoCreator;

public final class ExtendedRecord {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(19);
}
