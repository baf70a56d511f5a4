/*
 * Bundles a CompositeRecord with a Uri and a byte array, all stored without copying, and parcels
 * them through ParcelCreator case 10.
 */
package fido.parcel;

import android.net.Uri;
import android.os.Parcelable;

import fido.CompositeRecord;

public final class UriBytesParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(10);

    public final CompositeRecord record;
    public final Uri uri;
    public final byte[] bytes;

    public UriBytesParcel(CompositeRecord record, Uri uri, byte[] bytes) {
        this.record = record;
        this.uri = uri;
        this.bytes = bytes;
    }
}
