/*
 * Has the same shape as PendingIntentHolder, holding one PendingIntent, but its SafeParcelCreator
 * is constructed with the argument 2.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcelable;

public final class PendingIntentHolderV2 {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(2);

    public final PendingIntent pendingIntent;

    public PendingIntentHolderV2(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
