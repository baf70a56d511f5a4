/*
 * Parcelable data holder for a connection result: a version code, a raw Parcel payload, and a
 * ParcelableGroup that in turn nests ItemList and ParcelableStatus entries.
 */
package response;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.TypedCreator;

public final class ConnectionResultHolder {
    public static final Parcelable.Creator CREATOR = new TypedCreator(4);

    public final int versionCode;
    public final Parcel payload;
    public final ParcelableGroup parcelableGroup;

    public ConnectionResultHolder(int versionCode, Parcel payload,
            ParcelableGroup parcelableGroup) {
        this.versionCode = versionCode;
        this.payload = payload;
        this.parcelableGroup = parcelableGroup;
    }
}
