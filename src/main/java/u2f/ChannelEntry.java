/*
 * Parcelable data holder of a version, two texts and a byte array; the array is kept by reference,
 * so later edits by the caller show through.
 */
package u2f;

import android.os.Parcelable;

import fido.parcel.ParcelCreator;

public final class ChannelEntry {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(22);

    public final int version;
    public final String firstText;
    public final String secondText;
    public final byte[] bytes;

    public ChannelEntry(int version, String firstText, String secondText, byte[] bytes) {
        this.version = version;
        this.firstText = firstText;
        this.secondText = secondText;
        this.bytes = bytes;
    }
}
