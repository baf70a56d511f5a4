package parcel;

import android.os.Parcelable;

import app.parcel.StringHolder2;

public final class ParcelWrapper {
    public static final Parcelable.Creator CREATOR = new StringHolder2(28);

    public final int version;
    public final ParcelEntries entries;

    public ParcelWrapper(int version, ParcelEntries entries) {
        this.version = version;
        this.entries = entries;
    }
}
