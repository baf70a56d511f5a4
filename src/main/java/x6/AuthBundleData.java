/*
 * Parcelable data holder of one Bundle, stored as given, with a CREATOR for rebuilding it from a
 * Parcel.
 */
package x6;

import android.os.Bundle;
import android.os.Parcelable;

import review.ReviewInfoCreator;

public final class AuthBundleData {

    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator(-1);

    public final Bundle field2;

    public AuthBundleData(Bundle field2) {
        this.field2 = field2;
    }
}
