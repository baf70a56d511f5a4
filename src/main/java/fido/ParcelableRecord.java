/*
 * Immutable record of eight values, parcelled by TypedCreator case 16: three strings, a raw byte
 * array and four nested parcel objects. The ParcelableFilter and ParcelableConfig creators skip
 * every field and carry no data. Those two fields therefore only tell whether such an object was
 * supplied. Each reference is kept as given, so rawBytes stays shared with the caller.
 */
package fido;

import android.os.Parcelable;

import fido.parcel.ByteArraysParcel;
import fido.parcel.IntStringParcel;
import fido.parcel.ParcelableConfig;
import fido.parcel.ParcelableFilter;

import parcel.TypedCreator;

public final class ParcelableRecord {
    public static final Parcelable.Creator CREATOR = new TypedCreator(16);

    public final String firstString;
    public final String secondString;
    public final byte[] rawBytes;
    public final ByteArraysParcel byteArrays;
    public final ParcelableFilter filter;
    public final IntStringParcel intString;
    public final ParcelableConfig config;
    public final String lastString;

    public ParcelableRecord(String firstString, String secondString, byte[] rawBytes,
            ByteArraysParcel byteArrays, ParcelableFilter filter, IntStringParcel intString,
            ParcelableConfig config, String lastString) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.rawBytes = rawBytes;
        this.byteArrays = byteArrays;
        this.filter = filter;
        this.intString = intString;
        this.config = config;
        this.lastString = lastString;
    }
}
