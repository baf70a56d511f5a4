/*
 * Parcel-backed boolean holder. Its creator reads the object header, walks the fields up to the
 * end offset, then builds the object.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import reader.ParcelReader;

/** A boolean at field 1, read through its own creator: no ParcelCreator case builds it. */
public final class BooleanOption {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            boolean value = false;
            // Each pass reads one int header and hands the parcel either to the boolean reader or
            // to the skipper for that field.
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps only the low 16 bits, so header 0x00040001 matches 1 and is
                // read, while 0x00040002 is skipped. If field 1 is missing, value stays false. If
                // it repeats, the last read wins.
                if ((char) header == 1) {
                    value = ParcelReader.readBoolean(header, parcel);
                } else {
                    ParcelReader.skipUnknownField(header, parcel);
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new BooleanOption(value);
        }

        @Override
        public Object[] newArray(int size) {
            return new BooleanOption[size];
        }
    };

    public final boolean value;

    public BooleanOption(boolean value) {
        this.value = value;
    }
}
