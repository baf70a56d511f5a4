/*
 * Immutable error record holding a number, a code, an optional PendingIntent and a message.
 */
package common;

import android.app.PendingIntent;
import android.os.Parcelable;

public final class ParcelableError {
    /**
     * The class does not implement Parcelable itself; its creator is a TypedCreator built with
     * code 5.
     */
    public static final Parcelable.Creator CREATOR = new parcel.TypedCreator(5);

    public final int number;
    public final int code;
    public final PendingIntent pendingIntent;
    public final String message;

    public ParcelableError(int number, int code, PendingIntent pendingIntent, String message) {
        this.number = number;
        this.code = code;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }
}
