/*
 * Holds a version number, a long value, two texts and two ints in final fields;
 * ParcelableAccountList groups these entries. Its Parcelable creator is a SafeParcelCreator built
 * with the argument 12, and the constructor stores each argument without checking it.
 */
package authdata;

import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

public final class ParcelableAuthEntry {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(12);

    public final int version;
    public final long value;
    public final String thirdText;
    public final int fourthNumber;
    public final int fifthNumber;
    public final String sixthText;

    public ParcelableAuthEntry(int version, long value, String thirdText, int fourthNumber, int fifthNumber,
            String sixthText) {
        this.version = version;
        this.value = value;
        this.thirdText = thirdText;
        this.fourthNumber = fourthNumber;
        this.fifthNumber = fifthNumber;
        this.sixthText = sixthText;
    }
}
