/*
 * Parcelable data holder of two texts and a number, all fixed at construction, with a CREATOR for
 * rebuilding it from a Parcel.
 */
package u2f;

import android.os.Parcelable;

import fido.parcel.ParcelCreator;

public final class ChannelOptions {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(19);

    public final String firstText;
    public final int number;
    public final String secondText;

    public ChannelOptions(String firstText, int number, String secondText) {
        this.firstText = firstText;
        this.number = number;
        this.secondText = secondText;
    }
}
