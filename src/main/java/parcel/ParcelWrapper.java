/*
 * Immutable holder of a version and a ParcelEntries, with a SafeParcelCreator built with 28 as its
 * CREATOR.
 */
package parcel;

import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

public final class ParcelWrapper {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(28);

    public final int version;
    public final ParcelEntries entries;

    public ParcelWrapper(int version, ParcelEntries entries) {
        this.version = version;
        this.entries = entries;
    }
}
