/*
 * Immutable record of a version, a code, a PendingIntent, a number, a Bundle and raw bytes, read
 * back through a SafeParcelCreator built with 6.
 */
package payload;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

public final class ParcelableIntentData {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(6);

    public final int version;
    public final int code;
    public final PendingIntent pendingIntent;
    public final int number;
    public final Bundle bundle;
    public final byte[] bytes;

    /**
     * Keeps the Bundle and byte array references as given, so later changes the caller makes to
     * them show through this record.
     */
    public ParcelableIntentData(int version, int code, PendingIntent pendingIntent, int number, Bundle bundle,
            byte[] bytes) {
        this.version = version;
        this.code = code;
        this.pendingIntent = pendingIntent;
        this.number = number;
        this.bundle = bundle;
        this.bytes = bytes;
    }
}
