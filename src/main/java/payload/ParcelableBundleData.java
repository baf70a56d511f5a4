/*
 * Immutable record of a version, a text, a code, a long value, raw bytes and a Bundle, read back
 * through a SafeParcelCreator built with 5.
 */
package payload;

import android.os.Bundle;
import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

public final class ParcelableBundleData {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(5);

    public final int version;
    public final String text;
    public final int code;
    public final long value;
    public final byte[] bytes;
    public final Bundle bundle;

    /**
     * Keeps the byte array and Bundle references as given, so later changes the caller makes to
     * them show through this record.
     */
    public ParcelableBundleData(int version, String text, int code, long value, byte[] bytes, Bundle bundle) {
        this.version = version;
        this.text = text;
        this.code = code;
        this.value = value;
        this.bytes = bytes;
        this.bundle = bundle;
    }
}
