/*
 * Checks ReviewInfoCreator, whose integer type selects the class createFromParcel decodes from a
 * SafeParcel-style object: an outer header with id 20293 and a size, followed by fields each
 * headed by an id and a size. Tests build parcels with SafeParcelWriter plus local helpers, and
 * read rewinds the parcel, decodes it and asserts that every byte was consumed. Most types are
 * covered generically by reflection over public fields named fieldN; separate tests cover nested
 * objects, lists, null and zero-size fields, the Bundle in the default case, and malformed headers
 * and sizes that must raise BadParcelableException.
 */
package review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

import e6.AuthMultiFactorInfo;
import e6.EmptyAuthResponse;

import f6.BooleanParcel;
import f6.UserProfile;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import writer.SafeParcelWriter;

import x6.AuthBundleData;

@RunWith(RobolectricTestRunner.class)
public class ReviewInfoCreatorTest {

    private static Parcel start() {
        return Parcel.obtain();
    }

    private static Object read(int type, Parcel p) {
        p.setDataPosition(0);
        Object value = new ReviewInfoCreator(type).createFromParcel(p);
        // Fails if a reader stops early or skips too little, for example leaving an unknown field
        // unread.
        assertEquals(p.dataSize(), p.dataPosition());
        return value;
    }

    private static void writeLong(Parcel p, int id, long value) {
        // A short header packs the size into the upper 16 bits and the id into the lower: id 3
        // gives (8 << 16) | 3 = 0x00080003, announcing an 8-byte value.
        p.writeInt((8 << 16) | id);
        p.writeLong(value);
    }

    /**
     * Returns the start position that must later be passed to finishField for this field.
     */
    private static int nested(Parcel p, int id) {
        return SafeParcelWriter.beginField(id, p);
    }

    /**
     * Writes a complete inner object whose only field, id 1, is the uid.
     */
    private static void providerDetails(Parcel p, String uid) {
        int s = SafeParcelWriter.beginField(20293, p);
        SafeParcelWriter.writeString(p, 1, uid, false);
        SafeParcelWriter.finishField(s, p);
    }

    /**
     * Every case 1..22 and the default: each plain field (named by its wire id) comes back from
     * its id, an unknown id is skipped, and the type read is newArray's element type.
     */
    @Test
    public void everyCaseMapsIdsToFields() throws Exception {
        // Type 23 is past the last case, 22, and so exercises the default branch.
        for (int type = 1; type <= 23; type++) {
            // The expected class comes from the creator's own newArray; the assertSame after
            // decoding checks that createFromParcel builds that same class.
            Class<?> cls = new ReviewInfoCreator(type).newArray(3).getClass().getComponentType();
            Parcel p = start();
            int s = SafeParcelWriter.beginField(20293, p);
            // Written ahead of the known fields, id 99 must be skipped without disturbing them.
            SafeParcelWriter.writeString(p, 99, "unknown", false);
            for (Field f : cls.getFields()) {
                if (!f.getName().startsWith("field")) {
                    continue;
                }
                // For a field named "field7", substring(5) gives "7", so the value goes out under
                // id 7.
                int id = Integer.parseInt(f.getName().substring(5));
                Class<?> t = f.getType();
                if (t == String.class) {
                    // Each string carries its id, such as "v7", so a value read into the wrong
                    // field shows up.
                    SafeParcelWriter.writeString(p, id, "v" + id, false);
                } else if (t == boolean.class || t == Boolean.class) {
                    SafeParcelWriter.writeBoolean(p, id, true);
                } else if (t == int.class) {
                    SafeParcelWriter.writeInt(p, id, id);
                } else if (t == long.class) {
                    // Longs go through the local helper, which writes the 8-byte header itself.
                    writeLong(p, id, id);
                }
            }
            SafeParcelWriter.finishField(s, p);
            Object value = read(type, p);
            assertSame(cls, value.getClass());
            for (Field f : cls.getFields()) {
                if (!f.getName().startsWith("field")) {
                    continue;
                }
                int id = Integer.parseInt(f.getName().substring(5));
                Class<?> t = f.getType();
                Object expected;
                if (t == String.class) {
                    expected = "v" + id;
                } else if (t == boolean.class || t == Boolean.class) {
                    expected = Boolean.TRUE;
                } else if (t == int.class) {
                    expected = id;
                } else if (t == long.class) {
                    expected = (long) id;
                } else {
                    // Fields of other types are never written, so they are expected to stay null.
                    expected = null;
                }
                assertEquals(cls + "." + f.getName(), expected, f.get(value));
            }
        }
        // Type -1 falls to the default case as well and yields AuthBundleData arrays.
        assertSame(AuthBundleData.class, new ReviewInfoCreator(-1).newArray(1).getClass().getComponentType());
    }

    @Test
    public void nestedObjectsAndLists() {
        Parcel p = start();
        int s = SafeParcelWriter.beginField(20293, p);
        int f = nested(p, 2);
        providerDetails(p, "inner");
        SafeParcelWriter.finishField(f, p);
        f = nested(p, 5);
        // The list body is a count of 2, then a marker 1 before each object.
        p.writeInt(2);
        for (String uid : new String[] {"a", "b"}) {
            p.writeInt(1);
            providerDetails(p, uid);
        }
        SafeParcelWriter.finishField(f, p);
        f = nested(p, 6);
        p.writeStringList(List.of("x", "y"));
        SafeParcelWriter.finishField(f, p);
        // False is written explicitly, so field8 must come back as Boolean.FALSE, not the null of
        // an absent field.
        SafeParcelWriter.writeBoolean(p, 8, false);
        f = nested(p, 9);
        // Field 9 holds an inner object whose long fields 1 and 2 are 5 and 7.
        int t = SafeParcelWriter.beginField(20293, p);
        writeLong(p, 1, 5);
        writeLong(p, 2, 7);
        SafeParcelWriter.finishField(t, p);
        SafeParcelWriter.finishField(f, p);
        SafeParcelWriter.finishField(s, p);

        UserProfile profile = (UserProfile) read(2, p);
        assertEquals("inner", profile.field2.field1);
        assertEquals(2, profile.field5.size());
        assertEquals("b", profile.field5.get(1).field1);
        assertEquals(List.of("x", "y"), profile.field6);
        assertEquals(Boolean.FALSE, profile.field8);
        assertEquals(5, profile.field9.field1);
        assertEquals(7, profile.field9.field2);
        // field13 was never written, so it stays null, while the primitive field10 reads as false.
        assertNull(profile.field13);
        assertFalse(profile.field10);
    }

    @Test
    public void absentAndEmptyFields() {
        Parcel p = start();
        int s = SafeParcelWriter.beginField(20293, p);
        // Raw headers with no size bits: 8 is field 8 of size 0, then 1 is field 1 of size 0; a
        // zero-size Boolean at field 8 must decode as null.
        p.writeInt(8);
        p.writeInt(1);
        SafeParcelWriter.finishField(s, p);
        UserProfile profile = (UserProfile) read(2, p);
        assertNull(profile.field8);
        assertNull(profile.field2);

        p = start();
        s = SafeParcelWriter.beginField(20293, p);
        // A string field that is present but null must still decode to null.
        SafeParcelWriter.writeString(p, 3, null, true);
        SafeParcelWriter.finishField(s, p);
        BooleanParcel parcel = (BooleanParcel) read(4, p);
        assertNull(parcel.field3);
        assertNull(parcel.field1);
    }

    @Test
    public void authTypesWithStubPayloads() {
        Parcel p = start();
        int s = SafeParcelWriter.beginField(20293, p);
        int f = nested(p, 4);
        // The type-20 reader need not look inside this inner object; it only has to give a
        // non-null field4 and skip exactly its size so that field 2 still follows.
        int z = SafeParcelWriter.beginField(20293, p);
        SafeParcelWriter.writeString(p, 1, "opaque", false);
        SafeParcelWriter.finishField(z, p);
        SafeParcelWriter.finishField(f, p);
        SafeParcelWriter.writeString(p, 2, "after", false);
        SafeParcelWriter.finishField(s, p);
        AuthMultiFactorInfo info = (AuthMultiFactorInfo) read(20, p);
        assertTrue(info.field4 != null);
        assertEquals("after", info.field2);

        p = start();
        s = SafeParcelWriter.beginField(20293, p);
        f = nested(p, 1);
        p.writeInt(1);
        // A list count of 1, then the marker 1 before the single object.
        p.writeInt(1);
        int e = SafeParcelWriter.beginField(20293, p);
        writeLong(p, 3, 42);
        SafeParcelWriter.finishField(e, p);
        SafeParcelWriter.finishField(f, p);
        SafeParcelWriter.finishField(s, p);
        ArrayList<EmptyAuthResponse> list = ((f6.AuthLinkInfo) read(6, p)).field1;
        assertEquals(42, list.get(0).field3);
    }

    @Test
    public void defaultCaseReadsBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        Parcel p = start();
        int s = SafeParcelWriter.beginField(20293, p);
        // In the default case field 1 is skipped and only the Bundle at field 2 is kept.
        SafeParcelWriter.writeString(p, 1, "skipped", false);
        SafeParcelWriter.writeBundle(p, 2, bundle, false);
        SafeParcelWriter.finishField(s, p);
        assertEquals("v", ((AuthBundleData) read(-1, p)).field2.getString("k"));
    }

    @Test
    public void malformedObjectsAreRejected() {
        Parcel wrongHeader = start();
        // The parcel starts with a field 1 header instead of the object header, so decoding must
        // fail.
        SafeParcelWriter.writeInt(wrongHeader, 1, 5);
        wrongHeader.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> new ReviewInfoCreator(1).createFromParcel(wrongHeader));

        Parcel wrongSize = start();
        int s = SafeParcelWriter.beginField(20293, wrongSize);
        // Field 7 carries an 8-byte long, which the type-1 reader must reject.
        writeLong(wrongSize, 7, 1);
        SafeParcelWriter.finishField(s, wrongSize);
        wrongSize.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> new ReviewInfoCreator(1).createFromParcel(wrongSize));

        Parcel pastEnd = start();
        pastEnd.writeInt(0xFFFF0000 | 20293);
        // A long-form header: all 16 size bits set means the size follows as its own int, here 400
        // bytes, more than the parcel holds.
        pastEnd.writeInt(400);
        pastEnd.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> new ReviewInfoCreator(3).createFromParcel(pastEnd));

        Parcel overread = start();
        // The object claims 4 bytes, but the field that follows takes 12 (a 4-byte header plus an
        // 8-byte long), so reading it overruns the object's end.
        overread.writeInt((4 << 16) | 20293);
        writeLong(overread, 1, 9);
        overread.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> new ReviewInfoCreator(3).createFromParcel(overread));
    }
}
