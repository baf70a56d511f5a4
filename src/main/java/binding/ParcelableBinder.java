/*
 * Wraps an IBinder in a holder whose Parcelable creator is a SafeParcelCreator built with the
 * argument 17.
 */
package binding;

import android.os.IBinder;
import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

public final class ParcelableBinder {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(17);

    public final IBinder binder;

    public ParcelableBinder(IBinder binder) {
        this.binder = binder;
    }
}
