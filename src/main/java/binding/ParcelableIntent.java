/*
 * Wraps an Intent in a holder with a final field; its Parcelable creator is a SafeParcelCreator
 * built with the argument 16.
 */
package binding;

import android.content.Intent;
import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

public final class ParcelableIntent {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(16);

    public final Intent intent;

    public ParcelableIntent(Intent intent) {
        this.intent = intent;
    }
}
