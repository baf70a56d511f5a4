/*
 * Three strings around a boxed Boolean that can be true, false or null, parcelled through
 * ParcelCreator case 9. No field is checked.
 */
package fido.parcel;

import android.os.Parcelable;

public final class NullableBoolParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(9);

    public final String first;
    public final Boolean flag;
    public final String second;
    public final String third;

    public NullableBoolParcel(String first, Boolean flag, String second, String third) {
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }
}
