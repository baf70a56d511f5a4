/*
 * Static helpers that write tagged fields into a Parcel: each field opens with an int header, id
 * in the low 16 bits and size in the high 16; when the high bits are all ones, the size follows in
 * a separate int. Variable-size fields go through beginField, the body, then finishField.
 */
package writer;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes SafeParcel fields in the layout that reader.ParcelReader reads. */
public final class SafeParcelWriter {

    private SafeParcelWriter() {
    }

    /**
     * Opens a field (id 20293 opens an object) whose size is written by finishField; returns the
     * body start.
     */
    public static int beginField(int id, Parcel p) {
        p.writeInt(0xFFFF0000 | id);
        // Size placeholder, overwritten by finishField once the body length is known.
        p.writeInt(0);
        return p.dataPosition();
    }

    /** Closes the field opened at start by writing its size. */
    public static void finishField(int start, Parcel p) {
        int end = p.dataPosition();
        // Example: header at 0, placeholder at 4, start 8; a 12-byte body ends at 20, so 12 is
        // written at 4 and writing resumes at 20.
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static void writeInt(Parcel p, int id, int value) {
        // Size 4 in the high half, id in the low half: id 3 gives 0x00040003.
        p.writeInt((4 << 16) | id);
        p.writeInt(value);
    }

    public static void writeBoolean(Parcel p, int id, boolean value) {
        p.writeInt((4 << 16) | id);
        p.writeInt(value ? 1 : 0);
    }

    private static boolean writeNull(Parcel p, int id, Object value, boolean nullable) {
        if (value == null && nullable) {
            // A nullable null writes a bare header with size 0; a non-nullable null writes
            // nothing.
            p.writeInt(id);
        }
        return value == null;
    }

    public static void writeString(Parcel p, int id, String value, boolean nullable) {
        if (writeNull(p, id, value, nullable)) {
            return;
        }
        int start = beginField(id, p);
        p.writeString(value);
        finishField(start, p);
    }

    public static void writeBundle(Parcel p, int id, Bundle value, boolean nullable) {
        if (writeNull(p, id, value, nullable)) {
            return;
        }
        int start = beginField(id, p);
        p.writeBundle(value);
        finishField(start, p);
    }

    public static void writeParcelable(Parcel p, int id, Parcelable value, int flags, boolean nullable) {
        if (writeNull(p, id, value, nullable)) {
            return;
        }
        int start = beginField(id, p);
        value.writeToParcel(p, flags);
        finishField(start, p);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel p, int id, T[] values, int flags) {
        // A null array writes nothing, not even a header.
        if (values == null) {
            return;
        }
        int start = beginField(id, p);
        p.writeTypedArray(values, flags);
        finishField(start, p);
    }
}
