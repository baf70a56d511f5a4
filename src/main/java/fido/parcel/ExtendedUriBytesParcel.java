/*
 * Bundles an ExtendedRecord with a Uri and a byte array, all stored without copying, and parcels
 * them through ParcelCreator case 11. UriBytesParcel has the same shape but holds a
 * CompositeRecord.
 */
package fido.parcel;

import android.net.Uri;
import android.os.Parcelable;

import fido.ExtendedRecord;

public final class ExtendedUriBytesParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(11);

    public final ExtendedRecord record;
    public final Uri uri;
    public final byte[] bytes;

    public ExtendedUriBytesParcel(ExtendedRecord record, Uri uri, byte[] bytes) {
        this.record = record;
        this.uri = uri;
        this.bytes = bytes;
    }
}
