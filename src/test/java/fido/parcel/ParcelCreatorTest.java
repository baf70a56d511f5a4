/*
 * Tests the fido ParcelCreator, which builds a class chosen by an integer kind from a parcel,
 * using the parcel, field, list, nested and str helpers imported from TypedCreatorTest together
 * with SafeParcelWriter. The read helper rewinds the parcel, builds the object and checks that
 * newArray for the same kind makes arrays of that class. It returns any RuntimeException instead
 * of throwing, so failure cases are asserted like values. Fields carry recognizable payloads, such
 * as a byte array holding its own id, so each assertion shows which field a value came from.
 */
package fido.parcel;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static parcel.TypedCreatorTest.*;
import static writer.SafeParcelWriter.*;

import account.*;
import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Parcel;
import com.google.android.gms.common.internal.c0_2;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.u2f.api.common.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import u2f.*;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {

    /**
     * Returns the exception instead of the object on failure, so callers cast the result to
     * whichever one they expect.
     */
    static Object read(int kind, Parcel p) {
        p.setDataPosition(0);
        try {
            return arrayHolds(kind, new ParcelCreator(kind).createFromParcel(p));
        } catch (RuntimeException e) {
            return e;
        }
    }

    static <T> T arrayHolds(int kind, T value) {
        // Checks that newArray and createFromParcel agree on the class for this kind.
        assertEquals(value.getClass(), new ParcelCreator(kind).newArray(2).getClass().getComponentType());
        return value;
    }

    static void bytes(Parcel p, int id) {
        // The single byte equals the field id, so a value of 4 means it was read from field 4.
        field(p, id, r -> r.writeByteArray(new byte[] {(byte) id}));
    }

    @Test
    public void readsFlatValues() {
        // Kind 0 narrows ints to shorts: 70000 minus 65536 gives 4464, and 65535 wraps to -1.
        IntShortsParcel i = (IntShortsParcel) read(0, parcel(q -> {
            writeInt(q, 1, 7); writeInt(q, 2, 70000); writeInt(q, 3, 65535); writeInt(q, 9, 1);
        }));
        assertEquals(asList(7, (short) 4464, (short) -1), asList(i.intValue, i.firstShort, i.secondShort));

        // One parcel with byte arrays in fields 1 to 6 is read as several kinds, and each kind
        // takes only its own ids: FiveBytesParcel reads fields 2 to 6, while BytePairParcel reads
        // 1 and 2.
        Parcel arrays = parcel(q -> { for (int t = 1; t <= 6; t++) bytes(q, t); });
        FiveBytesParcel f = (FiveBytesParcel) read(6, arrays);
        BytePairParcel b = (BytePairParcel) read(4, arrays);
        ByteArraysParcel a = (ByteArraysParcel) read(7, parcel(q -> {
            bytes(q, 2); bytes(q, 3); bytes(q, 4); field(q, 5, r -> r.writeStringArray(new String[] {"x"}));
        }));
        LongBytesParcel l = (LongBytesParcel) read(13, parcel(q -> { field(q, 1, r -> r.writeLong(5L)); bytes(q, 4); }));
        BoolBytesParcel bb = (BoolBytesParcel) read(5, parcel(q -> { writeBoolean(q, 1, true); bytes(q, 2); }));
        assertArrayEquals(new byte[] {2, 6, 1, 2, 2, 3, 4, 4, 2}, new byte[] {f.first[0], f.fifth[0], b.first[0],
                b.second[0], a.first[0], a.second[0], a.third[0], l.third[0], bb.bytes[0]});
        // LongBytesParcel's first field was never written and stays null.
        assertEquals(asList("x", 5L, null, true), asList(a.strings[0], l.value, l.first, bb.flag));
        // An empty field 5 gives a null string array rather than an empty one.
        assertNull(((ByteArraysParcel) read(7, parcel(q -> field(q, 5, r -> { })))).strings);

        // The int -1 in field 3 reads as true for the boxed flag, second stays null because field
        // 4 is absent, and an empty field 3 gives a null flag.
        NullableBoolParcel n = (NullableBoolParcel) read(9, parcel(q -> { str(q, 2, "a"); writeInt(q, 3, -1); str(q, 5, "c"); }));
        assertEquals(asList("a", true, null, "c"), asList(n.first, n.flag, n.second, n.third));
        assertNull(((NullableBoolParcel) read(9, parcel(q -> field(q, 3, r -> { })))).flag);
        // A parcel holding only an unrelated string field leaves kinds 3, 15 and 17 at their
        // defaults of false, false and null.
        Parcel skipped = parcel(q -> str(q, 5, "x"));
        assertEquals(asList(false, false, null), asList(((BooleanParcel) read(3, skipped)).value,
                ((BooleanHolder) read(15, skipped)).value, ((StringParcel) read(17, skipped)).value));
    }

    @Test
    public void readsNestedObjects() {
        // Kind 14 lists two items, the first with bytes in field 2 and the second empty, so the
        // size is 2 and the first byte is 2.
        ParcelListHolder l = (ParcelListHolder) read(14, parcel(q -> list(q, 1, s -> bytes(s, 2), s -> { })));
        NamedParcel n = (NamedParcel) read(1, parcel(q -> {
            nested(q, 1, s -> list(s, 1, t -> writeInt(t, 1, 3)));
            nested(q, 3, s -> writeBoolean(s, 1, true));
        }));
        // Fields 5, 6 and 8 nest a boolean, a long and a boolean; the string object is never
        // written and stays null.
        MultiFieldParcel m = (MultiFieldParcel) read(2, parcel(q -> {
            nested(q, 5, s -> writeBoolean(s, 1, true));
            nested(q, 6, s -> field(s, 1, t -> t.writeLong(42L)));
            nested(q, 8, s -> writeBoolean(s, 1, true));
        }));
        assertEquals(asList(2, 2, 3, true, null, true, 42L, true, null), asList(l.items.size(), (int) l.items.get(0).first[0],
                n.listHolder.items.get(0).intValue, n.booleanParcel.value, n.bytePair, m.booleanOption.value,
                m.longHolder.longValue, m.booleanHolder.value, m.stringParcel));

        Uri uri = Uri.parse("a:b");
        // Kinds 10 and 11 read the same parcel alike, and an empty nested object at field 2 still
        // gives a non-null record.
        Parcel p = parcel(q -> { nested(q, 2, s -> { }); writeParcelable(q, 3, uri, 0, false); bytes(q, 4); });
        UriBytesParcel c = (UriBytesParcel) read(10, p);
        ExtendedUriBytesParcel e = (ExtendedUriBytesParcel) read(11, p);
        assertEquals(asList(uri, 4, uri, 4), asList(c.uri, (int) c.bytes[0], e.uri, (int) e.bytes[0]));
        assertTrue(c.record != null && e.record != null);
    }

    /**
     * Writes one int or string with no object header, because the enum kinds read a bare value.
     */
    static Parcel bare(Object value) {
        Parcel p = Parcel.obtain();
        if (value instanceof Integer) {
            p.writeInt((Integer) value);
        } else {
            p.writeString((String) value);
        }
        return p;
    }

    @Test
    public void readsBareEnumValues() {
        // Each row holds the kind, the constant that value 1 or the name FIRST yields, then the
        // exception class and its cause for the unknown value 99 or nope.
        Object[][] rows = {{12, EnumParcel.FIRST, RuntimeException.class, EnumParcelException.class},
                {16, IntCodeEnum.FIRST, IllegalArgumentException.class, IntCodeException.class},
                {18, ChannelEnum.FIRST, RuntimeException.class, ChannelEnumException.class},
                {21, NameEnum.FIRST, RuntimeException.class, NameEnumException.class}};
        for (Object[] row : rows) {
            int kind = (Integer) row[0];
            // Kind 21 reads its enum by name, and the other kinds read theirs by int code.
            assertSame(row[1], read(kind, bare(kind == 21 ? "FIRST" : 1)));
            Throwable e = (Throwable) read(kind, bare(kind == 21 ? "nope" : 99));
            assertEquals(asList(row[2], row[3]), asList(e.getClass(), e.getCause().getClass()));
        }
        // A null name fails the same way as an unknown one.
        assertEquals(NameEnumException.class, ((Throwable) read(21, bare(null))).getCause().getClass());
    }

    @Test
    public void readsU2fRequests() {
        RegisterRequestParams r = (RegisterRequestParams) read(23, parcel(q -> {
            writeInt(q, 2, 5);
            field(q, 3, s -> s.writeDouble(1.5));
            writeParcelable(q, 4, Uri.parse("a:b"), 0, false);
            list(q, 5, s -> { writeInt(s, 1, 1); str(s, 2, "x"); bytes(s, 3); str(s, 4, "y"); });
            list(q, 6, s -> {
                nested(s, 2, t -> { writeInt(t, 1, 2); bytes(t, 2); str(t, 3, "v");
                    // The transports body is written by hand as a one-element list that reads back
                    // as Transport.USB.
                    field(t, 4, u -> { u.writeInt(1); u.writeInt(1); u.writeString("usb"); }); });
                str(s, 3, "c");
                str(s, 4, "d");
            });
            nested(q, 7, s -> { writeInt(s, 2, 1); str(s, 3, "a"); str(s, 4, "b"); });
            str(q, 8, "h");
        }));
        ChannelEntry e = r.entries.get(0);
        CredentialParams c = r.credentials.get(0);
        TransportParams t = c.transportParams;
        ChannelOptions o = r.channelOptions;
        assertEquals(asList(5, 1.5, "a:b", "h", 1, "x", "y", 3, "c", "d", 2, 2, "v", Transport.USB, "a", 1, "b"),
                asList(r.intValue, r.doubleValue, r.uri.toString(), r.text, e.version, e.firstText, e.secondText,
                        (int) e.bytes[0], c.firstText, c.secondText, t.version, (int) t.bytes[0], t.text,
                        t.transports.get(0), o.firstText, o.number, o.secondText));
        // Each nested kind must also have newArray match the class that was read inside the
        // request.
        arrayHolds(19, o);
        arrayHolds(20, t);
        arrayHolds(22, e);
        arrayHolds(24, c);
        arrayHolds(8, new IntStringParcel(0, null, 0));

        // With only bytes and text written, kind 25 leaves the boxed intValue and credentials
        // null.
        SignRequestParams s = (SignRequestParams) read(25, parcel(q -> { bytes(q, 5); str(q, 8, "h"); }));
        assertEquals(asList(5, "h", null, null), asList((int) s.bytes[0], s.text, s.intValue, s.credentials));
    }

    @Test
    public void readsAccountHolders() {
        IntentHolder i = (IntentHolder) read(26, parcel(q -> {
            writeInt(q, 1, 1); writeInt(q, 2, 2); writeParcelable(q, 3, new Intent("act"), 0, false);
        }));
        StringListHolder s = (StringListHolder) read(27, parcel(q -> {
            field(q, 1, r -> r.writeStringList(asList("a", "b"))); str(q, 2, "t");
        }));
        // Kind 28 reads its nested field 2 as a c0_2 account.
        AccountHolder a = (AccountHolder) read(28, parcel(q -> { writeInt(q, 1, 3); nested(q, 2, r -> writeInt(r, 3, 1)); }));
        Parcel p = parcel(q -> { writeInt(q, 1, 4); nested(q, 2, r -> writeInt(r, 2, 17)); });
        // Kind -5 also builds DefaultParcel from the same parcel.
        DefaultParcel d = (DefaultParcel) read(29, p);
        assertEquals(asList(1, 2, "act", "t", asList("a", "b"), 3, true, 4, 17, null, DefaultParcel.class),
                asList(i.firstValue, i.secondValue, i.intent.getAction(), s.text, s.strings, a.number,
                        a.account instanceof c0_2, d.number, d.error.code, d.result, read(-5, p).getClass()));
    }

    @Test
    public void rejectsWrongHeaderAndFieldSize() {
        Parcel wrongHeader = Parcel.obtain();
        // The outer header id 20294 is not the object id, so kind 0 refuses the parcel.
        field(wrongHeader, 20294, q -> writeInt(q, 1, 7));
        // Each case must fail with BadParcelableException: the wrong header, and a long where
        // kinds 0 and 9 expect an int.
        for (Object failure : new Object[] {read(0, wrongHeader), read(0, parcel(q -> field(q, 2, r -> r.writeLong(1L)))),
                read(9, parcel(q -> field(q, 3, r -> r.writeLong(1L))))}) {
            assertEquals(BadParcelableException.class, failure.getClass());
        }
    }
}
