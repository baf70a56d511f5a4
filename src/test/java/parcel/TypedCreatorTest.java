/*
 * Feeds hand-built SafeParcel-style bytes to TypedCreator, whose integer type picks the class
 * createFromParcel builds, and checks the decoded fields. The static helpers compose the wire
 * format: parcel wraps a body in an outer object header with id 20293 and rewinds, field frames
 * one id with its size, nested puts an object header inside a field, and list writes a count, then
 * a presence marker and an object per item. read decodes and, through arrayHolds, also checks that
 * newArray for the same type makes arrays of the decoded class. Robolectric supplies
 * android.os.Parcel so this runs on the JVM.
 */
package parcel;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static writer.SafeParcelWriter.*;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Parcel;
import com.google.android.gms.fido.common.Transport;
import common.*;
import errors.TransportException;
import fido.*;
import fido.parcel.*;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import response.*;

@RunWith(RobolectricTestRunner.class)
public class TypedCreatorTest {

    public static Parcel parcel(Consumer<Parcel> body) {
        Parcel p = Parcel.obtain();
        field(p, 20293, body);
        // Writing leaves the position at the end, so it is rewound for the reader to start at the
        // outer header.
        p.setDataPosition(0);
        return p;
    }

    public static void field(Parcel p, int id, Consumer<Parcel> body) {
        // beginField returns the start position, which finishField needs to go back and fill in
        // the size once the body is written.
        int s = beginField(id, p);
        body.accept(p);
        finishField(s, p);
    }

    public static void nested(Parcel p, int id, Consumer<Parcel> body) {
        // A nested SafeParcelable is a field whose body is itself a full object with the outer
        // header id.
        field(p, id, q -> field(q, 20293, body));
    }

    /** A field holding a typed list of the given objects. */
    @SafeVarargs
    public static void list(Parcel p, int id, Consumer<Parcel>... items) {
        field(p, id, q -> {
            q.writeInt(items.length);
            for (Consumer<Parcel> item : items) {
                // The 1 before each item is the non-null marker of a typed list; the readers
                // expect it before every object.
                q.writeInt(1);
                field(q, 20293, item);
            }
        });
    }

    public static void str(Parcel p, int id, String value) {
        writeString(p, id, value, false);
    }

    static Object read(int type, Parcel p) {
        return arrayHolds(type, new TypedCreator(type).createFromParcel(p));
    }

    static <T> T arrayHolds(int type, T value) {
        // The component type of newArray(2) must equal the runtime class of the decoded value, so
        // a creator whose array type doesn't match its objects fails here.
        assertEquals(value.getClass(), new TypedCreator(type).newArray(2).getClass().getComponentType());
        return value;
    }

    @Test
    public void readsConverterAndResponseGroup() {
        // Field 40 is not one the type-0 reader knows; it must be skipped.
        Parcel p = parcel(q -> { writeInt(q, 1, 7); str(q, 2, "abc"); writeInt(q, 3, 9); writeInt(q, 40, 1); });
        IntStringIntParcel flat = (IntStringIntParcel) read(0, p);
        // The last element checks that the reader ends at dataSize, so it consumed the unknown
        // field 40 instead of stopping early.
        assertEquals(asList(7, "abc", 9, p.dataSize()), asList(flat.firstValue, flat.name, flat.item, p.dataPosition()));

        ConnectionResultHolder h = (ConnectionResultHolder) read(4, parcel(q -> {
            writeInt(q, 1, 3);
            // Field 2 carries raw bytes, an int and a string, which come back as a separate Parcel
            // in payload.
            field(q, 2, r -> { r.writeInt(42); r.writeString("x"); });
            // Three levels deep: a group (field 3) holds a list (field 2) of items, each holding a
            // list (field 3) of statuses, and each status nests an object carrying an Intent at
            // field 1.
            nested(q, 3, r -> { writeInt(r, 1, 2); str(r, 3, "g"); list(r, 2, i -> list(i, 3, s -> {
                writeInt(s, 1, 5); str(s, 2, "s"); nested(s, 3, t -> writeParcelable(t, 1, new Intent("a"), 0, false));
            })); });
        }));
        // The payload is rewound so its bytes, 42 then "x", can be read back in the order they
        // were written.
        h.payload.setDataPosition(0);
        ParcelableStatus s = h.parcelableGroup.itemList.get(0).statuses.get(0);
        assertEquals(asList(3, 42, "x", 2, "g", 5, "s"), asList(h.versionCode, h.payload.readInt(), h.payload.readString(),
                h.parcelableGroup.number, h.parcelableGroup.text, s.number, s.text));
        assertNotNull(arrayHolds(1, s).parcelableIntent);
        arrayHolds(2, h.parcelableGroup);
        arrayHolds(3, h.parcelableGroup.itemList.get(0));
        // A field 2 with no bytes gives a null payload, not an empty Parcel.
        assertNull(((ConnectionResultHolder) read(4, parcel(q -> field(q, 2, r -> { })))).payload);
    }

    @Test
    public void readsErrorAndEvent() {
        ParcelableError e = (ParcelableError) read(5, parcel(q -> { writeInt(q, 1, 1); writeInt(q, 2, 17); str(q, 4, "m"); }));
        // pendingIntent is null because field 3 is never written.
        assertEquals(asList(1, 17, null, "m"), asList(e.number, e.code, e.pendingIntent, e.message));

        Parcel p = Parcel.obtain();
        // writeTypedArray uses ParcelableEvent's own writeToParcel, so this checks that the writer
        // and TypedCreator(6) agree; 123456789012 is beyond int range, so all 64 bits must
        // survive.
        p.writeTypedArray(new ParcelableEvent[] {new ParcelableEvent(123456789012L, "ev", 3)}, 0);
        p.setDataPosition(0);
        ParcelableEvent[] events = (ParcelableEvent[]) p.createTypedArray(new TypedCreator(6));
        assertEquals(asList(123456789012L, "ev", 3), asList(events[0].value, events[0].name, events[0].intValue));
        // With no field for it, value reads as -1.
        assertEquals(-1L, ((ParcelableEvent) read(6, parcel(q -> str(q, 1, "n")))).value);
    }

    /**
     * The string is written raw, not inside an object header, since the enum creators read a
     * single string; a failing lookup surfaces as a RuntimeException whose cause is returned for
     * the caller to check.
     */
    static Object readString(int type, String value) {
        Parcel p = Parcel.obtain();
        p.writeString(value);
        p.setDataPosition(0);
        try {
            return read(type, p);
        } catch (RuntimeException e) {
            return e.getCause();
        }
    }

    @Test
    public void looksUpStringEnumsAndWrapsUnknowns() {
        // Each row gives the type, the constant its name maps to, the name on the wire, and the
        // exception class expected as the cause for an unknown name.
        Object[][] rows = {{7, Transport.USB, "usb", TransportException.class},
                {8, TransportEnum.NFC, "nfc", UnknownTransportException.class},
                {21, EnumTypeFour.FOUR, "four", UnknownEnumTypeFourException.class},
                {23, EnumTypeOne.ONE, "one", UnknownEnumTypeOneException.class},
                {24, EnumTypeTwo.TWO, "two", UnknownEnumTypeTwoException.class},
                {27, EnumTypeThree.THREE, "three", UnknownEnumTypeThreeException.class},
                {-1, EnumKind.DEFAULT, "default", UnknownEnumKindException.class}};
        for (Object[] row : rows) {
            int type = (Integer) row[0];
            assertSame(row[1], readString(type, (String) row[2]));
            // "bogus" matches no constant, so the cause must be the row's exception class.
            assertEquals(row[3], readString(type, "bogus").getClass());
        }
        // A null string is treated like an unknown name for type 23.
        assertEquals(UnknownEnumTypeOneException.class, readString(23, null).getClass());
    }

    @Test
    public void readsHoldersAndByteArrayGroups() throws ReflectiveOperationException {
        // These four types each decode to a class with a public boolean field named value, read
        // from id 1.
        for (int type : new int[] {9, 11, 12, 26}) {
            Object set = read(type, parcel(q -> writeBoolean(q, 1, true)));
            // An empty object leaves value false.
            Object empty = read(type, parcel(q -> { }));
            assertEquals(asList(true, false), asList(set.getClass().getField("value").get(set),
                    empty.getClass().getField("value").get(empty)));
        }
        assertEquals("t", ((StringHolder) read(13, parcel(q -> str(q, 1, "t")))).text);
        // Type 10 is checked only for its array type, using a LongHolder built directly.
        arrayHolds(10, new LongHolder(0));
        ByteArrayGroups g = (ByteArrayGroups) read(14, parcel(q -> field(q, 1, r -> {
            // Field 1 holds a count, then each byte array in turn: here two arrays of lengths 2
            // and 1.
            r.writeInt(2); r.writeByteArray(new byte[] {1, 2}); r.writeByteArray(new byte[] {3});
        })));
        assertEquals(asList(2, 2, 3), asList(g.bytes.length, (int) g.bytes[0][1], (int) g.bytes[1][0]));
        // An empty field 1 gives null, not an empty array.
        assertNull(((ByteArrayGroups) read(14, parcel(q -> field(q, 1, r -> { })))).bytes);
    }

    @Test
    public void readsRecordsWithNestedLeaves() {
        CompositeRecord c = (CompositeRecord) read(15, parcel(q -> {
            str(q, 1, "x");
            nested(q, 2, s -> { str(s, 2, "a"); str(s, 4, "c"); });
            nested(q, 3, s -> { field(s, 2, t -> t.writeByteArray(new byte[] {9})); str(s, 3, "x"); str(s, 5, "z"); });
            list(q, 5, s -> { str(s, 2, "n"); writeInt(s, 3, 4); });
            field(q, 6, r -> r.writeDouble(1.5));
            list(q, 7, s -> { str(s, 2, "public-key"); field(s, 4, t -> {
                // The transport list has a count of 2, then for each entry a marker 1 and its
                // name; "usb" and "internal" become Transport.USB and Transport.INTERNAL.
                t.writeInt(2); t.writeInt(1); t.writeString("usb"); t.writeInt(1); t.writeString("internal");
            }); });
            nested(q, 8, s -> str(s, 2, "nb"));
            writeInt(q, 9, 8);
            nested(q, 10, s -> str(s, 3, "p"));
            // Even an empty nested object at field 12 must produce a non-null multiField.
            nested(q, 12, s -> { });
        }));
        TransportRecord t = c.transportRecords.get(0);
        assertEquals(asList("a", "c", "x", "z", 9, "n", 4, 1.5, "public-key", null, 8, "nb", null, "p", null),
                asList(c.tripleString.firstString, c.tripleString.thirdString,
                        c.quadRecord.firstString, c.quadRecord.thirdString, (int) c.quadRecord.bytes[0],
                        c.namedValues.get(0).name, c.namedValues.get(0).integerValue, c.doubleValue, t.text, t.bytes,
                        c.integerValue, c.nullableBool.first, c.pairRecord.firstString, c.pairRecord.secondString,
                        c.stringValue));
        assertEquals(asList(Transport.USB, Transport.INTERNAL), t.transports);
        arrayHolds(17, t);
        arrayHolds(18, c.namedValues.get(0));
        arrayHolds(20, c.tripleString);
        arrayHolds(22, c.quadRecord);
        arrayHolds(25, c.pairRecord);
        assertNotNull(c.multiField);

        ParcelableRecord r = (ParcelableRecord) read(16, parcel(q -> {
            str(q, 1, "first");
            nested(q, 5, s -> { writeInt(s, 1, 1); str(s, 7, "u"); });
            nested(q, 6, s -> { writeInt(s, 2, 6); str(s, 3, "t"); writeInt(s, 4, 2); });
            // An empty nested object at field 7 still gives a non-null config.
            nested(q, 7, s -> { });
            str(q, 8, "platform");
        }));
        assertEquals(asList("first", 6, "t", 2, "platform"), asList(r.firstString, r.intString.firstValue,
                r.intString.text, r.intString.secondValue, r.lastString));
        assertTrue(r.filter != null && r.config != null);

        ExtendedRecord e = (ExtendedRecord) read(19, parcel(q -> { str(q, 4, "f"); field(q, 10, s -> s.writeLong(5L)); }));
        assertEquals(asList(5L, "f", null), asList(e.longValue, e.firstString, e.integerValue));
        ListHolder l = (ListHolder) read(28, parcel(q -> list(q, 1, s -> { writeInt(s, 1, 5); writeInt(s, 2, 70000); })));
        // 70000 is written as an int, and firstShort keeps only the low 16 bits: 70000 - 65536 =
        // 4464.
        assertEquals(asList(5, (short) 4464), asList(l.items.get(0).intValue, l.items.get(0).firstShort));
    }

    @Test
    public void rejectsWrongHeaderAndFieldSize() {
        Parcel wrongHeader = Parcel.obtain();
        // The outer header id is 20294, one more than the expected 20293, so the reader must
        // reject it.
        field(wrongHeader, 20294, q -> writeInt(q, 1, 7));
        wrongHeader.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> read(0, wrongHeader));
        // Field 1 carries an 8-byte long where type 0 reads an int, as the first test writes it,
        // and the size mismatch must be rejected.
        assertThrows(BadParcelableException.class, () -> read(0, parcel(q -> field(q, 1, r -> r.writeLong(7L)))));
    }
}
