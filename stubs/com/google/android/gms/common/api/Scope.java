// Stand-in for the Play services Scope: holds the values SafeParcelCreator case 18 reads and writes them back.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelCreator;
import reader.ParcelReader;
import writer.SafeParcelWriter;

public final class Scope implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(18);

    public final int version;
    public final String text;

    /**
     * Empty text passes here; Play services' Scope rejects it.
     */
    public Scope(int version, String text) {
        this.version = version;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the layout that SafeParcelCreator case 18 reads. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginField(ParcelReader.OBJECT_HEADER, parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeString(parcel, 2, text, false);
        SafeParcelWriter.finishField(start, parcel);
    }
}
