/*
 * Exercises SafeParcelCreator, which builds an object of the class picked by an integer type code
 * from a parcel. Each test writes a parcel field by field with SafeParcelWriter and then checks
 * the fields read back. Body lambdas compose the layout: field wraps a body in an id header whose
 * length is filled in after the body is written, object wraps fields in the outer header with id
 * 20293, and parcel rewinds the result so the creator reads from the start. Type 17 reads a bare
 * binder instead of that framing. Later tests cover the writeToParcel round trip, newArray and the
 * refusal of malformed headers and lengths.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.accounts.Account;
import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import authdata.ParcelableAccountList;
import binding.ParcelableBinder;
import binding.ParcelableIntent;
import common.ParcelableEvent;
import parcel.ParcelEntries;
import parcel.ParcelWrapper;
import payload.ParcelableBundleData;
import payload.ParcelableIntentData;
import writer.SafeParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelCreatorTest {
    /**
     * One step of parcel writing, so that nested fields, objects and lists can be built as values
     * and written later in order.
     */
    interface Body {
        void write(Parcel p);
    }

    /**
     * beginField writes the header for id and returns where the length belongs, and finishField
     * uses that start to record the length of whatever body wrote, so no body needs to know its
     * size in advance.
     */
    private static void field(Parcel p, int id, Body body) {
        int start = SafeParcelWriter.beginField(id, p);
        body.write(p);
        SafeParcelWriter.finishField(start, p);
    }

    /**
     * Wraps fields in the outer object header; rejectsBadHeadersAndSizes shows that a parcel
     * starting with any other word is refused.
     */
    private static Body object(Body fields) {
        return p -> field(p, 20293, fields);
    }

    /** The body of a typed list: a count, then each element flagged present. */
    private static Body list(Body... items) {
        // For two items the ints go 2, 1, first item, 1, second item.
        return p -> {
            p.writeInt(items.length);
            for (Body item : items) {
                p.writeInt(1);
                item.write(p);
            }
        };
    }

    /**
     * Rewinding to 0 is required because writing leaves the position at the end, where the creator
     * would find no header.
     */
    private static Parcel parcel(Body fields) {
        Parcel p = Parcel.obtain();
        object(fields).write(p);
        p.setDataPosition(0);
        return p;
    }

    /**
     * Reads a fresh framed parcel as the given type; the cast in each test checks which class that
     * code builds.
     */
    private static Object read(int type, Body fields) {
        return new SafeParcelCreator(type).createFromParcel(parcel(fields));
    }

    @Test
    public void readsHolders() {
        Body result = object(p -> {
            SafeParcelWriter.writeString(p, 1, "a", false);
            SafeParcelWriter.writeString(p, 2, "b", false);
        });
        // Type 1 reads a nested object from field 1 into result, plus a string and an int from
        // fields 2 and 3.
        ResolutionHolder resolution = (ResolutionHolder) read(1, p -> {
            field(p, 1, result);
            SafeParcelWriter.writeString(p, 2, "t", false);
            SafeParcelWriter.writeInt(p, 3, 5);
        });
        assertEquals("a", resolution.result.firstText);
        assertEquals("b", resolution.result.secondText);
        assertEquals("t", resolution.text);
        assertEquals(5, resolution.code);
        // An empty object still builds types 0 and 2, and their absent intent fields stay null.
        assertNull(((PendingIntentHolder) read(0, p -> { })).pendingIntent);
        assertNull(((PendingIntentHolderV2) read(2, p -> { })).pendingIntent);
        ParcelableIntent intent = (ParcelableIntent) read(16,
                p -> SafeParcelWriter.writeParcelable(p, 1, new Intent("act"), 0, false));
        assertEquals("act", intent.intent.getAction());

        // Type 17 reads a strong binder written with no object header, so this parcel is built by
        // hand; assertSame checks that the same Binder instance comes back.
        Binder binder = new Binder();
        Parcel p = Parcel.obtain();
        p.writeStrongBinder(binder);
        p.setDataPosition(0);
        assertSame(binder, ((ParcelableBinder) new SafeParcelCreator(17).createFromParcel(p)).binder);
    }

    @Test
    public void readsAuthRequestWithNestedRecord() {
        // Ids 1 to 8 are strings except 5, which holds a Uri parcelable, and 9 holds a nested
        // object read as record; the loop skips 5 so each id is written once.
        AuthRequest request = (AuthRequest) read(3, p -> {
            for (int id = 1; id <= 8; id++) {
                if (id != 5) {
                    SafeParcelWriter.writeString(p, id, "s" + id, false);
                }
            }
            SafeParcelWriter.writeParcelable(p, 5, Uri.parse("x:y"), 0, false);
            field(p, 9, object(q -> SafeParcelWriter.writeString(q, 1, "r", false)));
        });
        assertEquals(Arrays.asList("s1", "s2", "s3", "s4", "x:y", "s6", "s7", "s8", "r"),
                Arrays.asList(request.firstText, request.secondText, request.thirdText, request.fourthText,
                        request.uri.toString(), request.sixthText, request.seventhText, request.eighthText,
                        request.record.firstString));
    }

    @Test
    public void readsPayloadsWithVersionAtId1000() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        ParcelableBundleData data = (ParcelableBundleData) read(5, p -> {
            // The version uses id 1000 and is written before ids 1 to 5, so the reader must match
            // fields by id rather than by position.
            SafeParcelWriter.writeInt(p, 1000, 2);
            SafeParcelWriter.writeString(p, 1, "t", false);
            SafeParcelWriter.writeInt(p, 2, 3);
            // Raw bodies: a long in field 3 and a byte array in field 4, each framed by field so
            // that its length is recorded.
            field(p, 3, q -> q.writeLong(9L));
            field(p, 4, q -> q.writeByteArray(new byte[] {1, 2}));
            SafeParcelWriter.writeBundle(p, 5, bundle, false);
        });
        assertEquals(Arrays.asList(2, "t", 3, 9L), Arrays.asList(data.version, data.text, data.code, data.value));
        assertArrayEquals(new byte[] {1, 2}, data.bytes);
        assertEquals("v", data.bundle.getString("k"));

        // Type 6 gets no field 2, so pendingIntent stays null while the fields around it still
        // read.
        ParcelableIntentData intentData = (ParcelableIntentData) read(6, p -> {
            SafeParcelWriter.writeInt(p, 1000, 2);
            SafeParcelWriter.writeInt(p, 1, 3);
            SafeParcelWriter.writeInt(p, 3, 4);
            SafeParcelWriter.writeBundle(p, 4, bundle, false);
            field(p, 5, q -> q.writeByteArray(new byte[] {7}));
        });
        assertEquals(Arrays.asList(2, 3, 4), Arrays.asList(intentData.version, intentData.code, intentData.number));
        assertNull(intentData.pendingIntent);
        assertEquals("v", intentData.bundle.getString("k"));
        assertArrayEquals(new byte[] {7}, intentData.bytes);
    }

    @Test
    public void readsSignInTypes() {
        // Two entries with codes 1 and 7 go into a list at field 9 of the options object, which is
        // itself field 5 of type 8.
        Body entry1 = object(p -> SafeParcelWriter.writeInt(p, 2, 1));
        Body entry7 = object(p -> SafeParcelWriter.writeInt(p, 2, 7));
        Body options = object(p -> {
            SafeParcelWriter.writeInt(p, 1, 3);
            SafeParcelWriter.writeBoolean(p, 4, true);
            field(p, 9, list(entry1, entry7));
        });
        SignInConfiguration config = (SignInConfiguration) read(8, p -> {
            SafeParcelWriter.writeString(p, 2, "c", false);
            field(p, 5, options);
        });
        assertEquals("c", config.text);
        assertEquals(3, config.options.version);
        assertTrue(config.options.fourthFlag);
        // No scopes field was written, so scopes stays null. entries.get(7) finds the entry with
        // code 7 although only two entries exist, so entries is keyed by code, not by position.
        assertNull(config.options.scopes);
        assertEquals(7, config.options.entries.get(7).code);
        assertEquals(2, config.options.entries.size());
        // With no field 9, type 10 still gives an empty entries, not a null one.
        assertTrue(((GoogleSignInOptions) read(10, p -> { })).entries.isEmpty());

        // An empty type 11 object fills fourthText and eighthText with empty strings but leaves
        // account null.
        SignInAccount empty = (SignInAccount) read(11, p -> { });
        assertEquals(Arrays.asList("", null, ""), Arrays.asList(empty.fourthText, empty.account, empty.eighthText));
        // Field 7 holds the nested account: field 8 carries a raw long and field 10 a typed list
        // of Scope.
        SignInAccount signIn = (SignInAccount) read(11, p -> field(p, 7, object(q -> {
            field(q, 8, r -> r.writeLong(5L));
            field(q, 10, r -> r.writeTypedList(Arrays.asList(new Scope(1, "email"))));
        })));
        assertEquals(5L, signIn.account.value);
        assertEquals("email", signIn.account.scopes.get(0).text);
    }

    @Test
    public void readsAuthData() {
        // A bare int follows the only field inside the object; the read still succeeds, and value
        // stays null because field 3 is absent.
        assertNull(((TokenData) read(15, p -> {
            SafeParcelWriter.writeInt(p, 1, 1);
            p.writeInt(3);
        })).value);
        // Field 3 holds the long read into the boxed value, and field 6 holds a string list.
        TokenData token = (TokenData) read(15, p -> {
            field(p, 3, q -> q.writeLong(9L));
            field(p, 6, q -> q.writeStringList(Arrays.asList("a")));
        });
        assertEquals(Long.valueOf(9L), token.value);
        assertEquals(Arrays.asList("a"), token.strings);

        // Type 14 reads a list of two account entries from field 2; the second entry is an empty
        // object but still counts, so the size is 2.
        ParcelableAccountList accounts = (ParcelableAccountList) read(14, p -> field(p, 2,
                list(object(q -> field(q, 2, r -> r.writeLong(8L))), object(q -> { }))));
        assertEquals(2, accounts.entries.size());
        assertEquals(8L, accounts.entries.get(0).value);
        Account account = new Account("a@b.c", "com.google");
        // Type 13 reads the Account parcelable from field 4, compared by equals.
        assertEquals(account, ((authdata.ParcelableAccountInfo) read(13,
                p -> SafeParcelWriter.writeParcelable(p, 4, account, 0, false))).account);
    }

    @Test
    public void readsScopeStatusAndInternalTypes() {
        // Id 99 is not a Scope field and is skipped, so the string in field 2 after it still lands
        // in text.
        Scope scope = (Scope) read(18, p -> {
            SafeParcelWriter.writeInt(p, 1, 1);
            SafeParcelWriter.writeString(p, 99, "skip", false);
            SafeParcelWriter.writeString(p, 2, "email", false);
        });
        assertEquals(1, scope.version);
        assertEquals("email", scope.text);

        // The same error object, with a message at id 4, nests in Status at field 4 and in type 23
        // at field 3.
        Body error = object(p -> SafeParcelWriter.writeString(p, 4, "boom", false));
        assertEquals("boom", ((Status) read(19, p -> field(p, 4, error))).error.message);
        // Type 23 gets a bare int before its field and no binder field, so binder stays null.
        d0_2 d = (d0_2) read(23, p -> {
            p.writeInt(2);
            field(p, 3, error);
        });
        assertNull(d.binder);
        assertEquals("boom", d.error.message);

        // An empty entry in type 20's list reads ninthNumber as -1 rather than 0, so that field
        // has its own default.
        u_2 u = (u_2) read(20, p -> field(p, 2, list(object(q -> { }))));
        assertEquals(-1, u.entries.get(0).ninthNumber);
        // Type 22 takes a nested object from field 4, whose field 1 gives signInAccount.version.
        assertEquals(2, ((c0_2) read(22, p -> field(p, 4, object(q -> SafeParcelWriter.writeInt(q, 1, 2)))))
                .signInAccount.version);

        // Type 25 reads a typed ParcelableEvent array from field 2 and a configuration from field
        // 4. The configuration nests a config at field 1 with fifthNumber at id 5, and an int
        // array at id 4; sixthValues is never written and stays null.
        n0_2 n = (n0_2) read(25, p -> {
            field(p, 2, q -> q.writeTypedArray(new ParcelableEvent[] {new ParcelableEvent(9L, "ev", 7)}, 0));
            field(p, 4, object(q -> {
                field(q, 1, object(r -> SafeParcelWriter.writeInt(r, 5, 6)));
                field(q, 4, r -> r.writeIntArray(new int[] {1, 2}));
            }));
        });
        assertEquals(Arrays.asList(9L, "ev", 7), Arrays.asList(n.events[0].value, n.events[0].name, n.events[0].intValue));
        assertArrayEquals(new int[] {1, 2}, n.configuration.fourthValues);
        assertNull(n.configuration.sixthValues);
        assertEquals(6, n.configuration.config.fifthNumber);
    }

    @Test
    public void readsWrapperAndDefaultEntries() {
        // Type 28 holds a version in field 1 and an entries object in field 2, whose own list
        // holds one filled item and one empty item.
        Parcel p = parcel(q -> {
            SafeParcelWriter.writeInt(q, 1, 5);
            field(q, 2, object(r -> {
                SafeParcelWriter.writeInt(r, 1, 1);
                field(r, 2, list(object(s -> SafeParcelWriter.writeInt(s, 1, 3)), object(s -> { })));
            }));
        });
        ParcelWrapper wrapper = (ParcelWrapper) new SafeParcelCreator(28).createFromParcel(p);
        assertEquals(5, wrapper.version);
        assertEquals(1, wrapper.entries.version);
        assertEquals(2, wrapper.entries.items.size());
        // A position equal to the size shows that the creator consumed the whole parcel, nested
        // objects included.
        assertEquals(p.dataSize(), p.dataPosition());
        // Type -1 builds ParcelEntries directly from a version field.
        assertEquals(4, ((ParcelEntries) read(-1, q -> SafeParcelWriter.writeInt(q, 1, 4))).version);
    }

    @Test
    public void newArrayMatchesTheBuiltClass() {
        // Codes -1 through 29: for each, the array from newArray(1) must have the same component
        // class as the object createFromParcel built, so the two mappings must stay in step.
        for (int type = -1; type <= 29; type++) {
            SafeParcelCreator creator = new SafeParcelCreator(type);
            Parcel p = parcel(q -> { });
            // Type 17 needs a bare binder instead of an empty object, as in readsHolders.
            if (type == 17) {
                p = Parcel.obtain();
                p.writeStrongBinder(new Binder());
                p.setDataPosition(0);
            }
            assertEquals(creator.createFromParcel(p).getClass(), creator.newArray(1).getClass().getComponentType());
        }
    }

    @Test
    public void writeToParcelReadsBackAsType27() {
        Binder binder = new Binder();
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        Account account = new Account("a@b.c", "com.google");
        // w carries one event and x an empty array, so x reads back with length 0.
        j_2 in = new j_2(1, 2, 3, "four", binder, new Scope[] {new Scope(1, "email")}, bundle, account,
                new ParcelableEvent[] {new ParcelableEvent(9L, "ev", 7)}, new ParcelableEvent[0], true, 13, false,
                "fifteen");
        Parcel p = Parcel.obtain();
        // The static writeToParcel writes the layout that type 27 reads, so ids and field order
        // must match on both sides.
        SafeParcelCreator.writeToParcel(in, p, 0);
        p.setDataPosition(0);
        j_2 out = (j_2) new SafeParcelCreator(27).createFromParcel(p);
        assertEquals(p.dataSize(), p.dataPosition());
        assertEquals(Arrays.asList(1, 2, 3, "four", binder, account, 0, true, 13, false, "fifteen"),
                Arrays.asList(out.a, out.b, out.c, out.d, out.e, out.v, out.x.length, out.y, out.z, out.A, out.B));
        assertEquals("email", out.f[0].text);
        assertEquals("v", out.u.getString("k"));
        assertEquals(Arrays.asList(9L, "ev", 7), Arrays.asList(out.w[0].value, out.w[0].name, out.w[0].intValue));

        p = Parcel.obtain();
        // All nulls: d, e and v come back null, while f, w and x come back as the shared constants
        // C and D, and u comes back as an empty bundle rather than null.
        SafeParcelCreator.writeToParcel(new j_2(0, 0, 0, null, null, null, null, null, null, null, false, 0, false, null),
                p, 0);
        p.setDataPosition(0);
        out = (j_2) new SafeParcelCreator(27).createFromParcel(p);
        assertNull(out.d);
        assertNull(out.e);
        assertNull(out.v);
        assertSame(j_2.C, out.f);
        assertSame(j_2.D, out.w);
        assertSame(j_2.D, out.x);
        assertTrue(out.u.isEmpty());
    }

    /**
     * Rewinds first, because the callers hand over parcels left at their end or mid-edit, then
     * expects type 18 to refuse them with BadParcelableException.
     */
    private static void assertRejected(Parcel p) {
        p.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> new SafeParcelCreator(18).createFromParcel(p));
    }

    @Test
    public void rejectsBadHeadersAndSizes() {
        Parcel notObject = Parcel.obtain();
        // A hand-made first word that is not the header object writes, followed by a value, so the
        // outer framing check fails.
        notObject.writeInt(0x00040001);
        notObject.writeInt(5);
        assertRejected(notObject);
        // Scope reads field 1 as an int, but this field holds an eight-byte long, so the size
        // check on that field fails.
        assertRejected(parcel(p -> field(p, 1, q -> q.writeLong(5L))));
        // Rewrites offset 4, the length written after the object header, to 4, which is too short
        // for the field inside it.
        Parcel cut = parcel(p -> SafeParcelWriter.writeInt(p, 1, 5));
        cut.setDataPosition(4);
        cut.writeInt(4);
        assertRejected(cut);
        // An empty object whose length at offset 4 is set to 100, past the end of the data.
        Parcel past = parcel(p -> { });
        past.setDataPosition(4);
        past.writeInt(100);
        assertRejected(past);
    }
}
