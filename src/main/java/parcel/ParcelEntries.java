package parcel;

import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.SafeParcelCreator;

/**
 * Version and item list are fixed references, though the list's contents can still change.
 */
public final class ParcelEntries {
    // Any type outside 0 to 28 reaches the creator's default branch, which builds this class.
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(29);

    public final int version;
    public final ArrayList<ParcelItem> items;

    public ParcelEntries(int version, ArrayList<ParcelItem> items) {
        this.version = version;
        this.items = items;
    }
}
