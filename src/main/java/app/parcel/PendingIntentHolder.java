/*
 * Wraps one PendingIntent in a holder whose Parcelable creator is a SafeParcelCreator built with
 * the argument 0.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcelable;

public final class PendingIntentHolder {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(0);

    public final PendingIntent pendingIntent;

    public PendingIntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
