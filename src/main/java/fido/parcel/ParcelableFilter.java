/*
 * The creator builds a field-less object in three steps. It takes the end offset from the header,
 * advances field by field to that offset, then runs the end check.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import reader.ParcelReader;

/** An object whose fields nothing reads: its creator steps over them. */
public final class ParcelableFilter {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                // Each header is skipped along with its field, so nothing read here affects the
                // result.
                ParcelReader.skipUnknownField(parcel.readInt(), parcel);
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new ParcelableFilter();
        }

        @Override
        public Object[] newArray(int size) {
            return new ParcelableFilter[size];
        }
    };
}
