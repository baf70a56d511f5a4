/*
 * Static readers, each given a field header already read from the parcel, that consume exactly
 * that field's body. Variable-length readers return null for a zero size; otherwise, after
 * reading, they move the position to start plus size, so the parcel ends up at the next field even
 * when the platform read used fewer bytes. Fixed-size readers check the size first and throw
 * BadParcelableException on a mismatch. An object's fields are read between validateObjectHeader,
 * which returns the object's end, and ensureAtEnd.
 */
package reader;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads SafeParcel fields. A field header holds the id in its low 16 bits and the size in its
 * high 16 bits; a size of 0xFFFF means the real size follows as an int. An object is a field with
 * id 20293 whose body holds its fields.
 */
public final class ParcelReader {

    public static final int OBJECT_HEADER = 20293;

    private ParcelReader() {
    }

    public static int readSize(int header, Parcel parcel) {
        // Example: header 0x00080003 gives size 8 from its top half, while a top half of 0xFFFF
        // means the size is the next int, which this call consumes. The unsigned shift keeps a top
        // half such as 0x8000 at 32768 instead of making it negative.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    /**
     * Reads a long-form size itself, so the value read next starts right after the size.
     */
    public static void checkFieldSize(Parcel parcel, int header, int expected) {
        checkSize(parcel, readSize(header, parcel), expected);
    }

    public static int validateObjectHeader(Parcel parcel) {
        // The size is read before the id check, so a long-form header consumes its extra int even
        // when the check then throws.
        int header = parcel.readInt();
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        // The cast to char keeps only the low 16 bits, the id, so the size in the upper half does
        // not affect this test.
        if ((char) header != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header. Got 0x"
                    + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches int overflow from a huge size, for example start 100 with size
        // 0x7FFFFFF0; end > dataSize catches a body running past the parcel.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void ensureAtEnd(int end, Parcel parcel) {
        // Any position other than end throws, whether the reads overshot the object or stopped
        // short of it.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    public static void skipUnknownField(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        // Jumps over the body without reading it; for a long-form header the size int has already
        // been consumed, so the jump starts after it.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static String readString(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        // A zero size stands for a null string; a nonzero size is then skipped in full, whatever
        // readString itself consumed.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        checkFieldSize(parcel, header, 4);
        // A boolean travels as a 4-byte int, and any nonzero value reads as true.
        return parcel.readInt() != 0;
    }

    public static int readInt(int header, Parcel parcel) {
        checkFieldSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(int header, Parcel parcel) {
        checkFieldSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static Bundle readBundle(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<String> readStringList(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The creator reads from the current position; ParcelItem's creator, for example, expects
        // its own object header here.
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static byte[] readByteArray(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static int[] createIntArray(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] value = parcel.createIntArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Long readLongObject(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        // A zero size gives null and any other size must be exactly 8; no position reset follows,
        // because the fixed size is the whole body.
        if (size == 0) {
            return null;
        }
        checkSize(parcel, size, 8);
        return parcel.readLong();
    }

    public static Integer readIntegerObject(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        // A zero size gives null and any other size must be exactly 4, the whole body.
        if (size == 0) {
            return null;
        }
        checkSize(parcel, size, 4);
        return parcel.readInt();
    }

    public static Double readDoubleObject(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        // A zero size gives null and any other size must be exactly 8, the size of a double.
        if (size == 0) {
            return null;
        }
        checkSize(parcel, size, 8);
        return parcel.readDouble();
    }
}
