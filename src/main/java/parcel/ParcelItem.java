/*
 * Parses a SafeParcel object into an empty ParcelItem: it checks the object header, skips every
 * field and then verifies that the read stopped exactly at the object's end.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import reader.ParcelReader;

/** An element of ParcelEntries; its fields are stepped over, since nothing reads them. */
public final class ParcelItem {
    public static final Parcelable.Creator<ParcelItem> CREATOR = new Parcelable.Creator<ParcelItem>() {
        @Override
        public ParcelItem createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            // Each field header is read here and its body skipped by size, so fields of any id are
            // accepted.
            while (parcel.dataPosition() < end) {
                ParcelReader.skipUnknownField(parcel.readInt(), parcel);
            }
            // Throws if skipping overshot or fell short of the bound returned by
            // validateObjectHeader.
            ParcelReader.ensureAtEnd(end, parcel);
            return new ParcelItem();
        }

        @Override
        public ParcelItem[] newArray(int size) {
            return new ParcelItem[size];
        }
    };
}
