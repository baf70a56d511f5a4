/*
 * Exercises MultiRoleAdapter, whose behaviour is chosen by the integer id passed to its
 * constructor. The tests cover parsing Tink proto key serializations into HMAC, AES-CMAC and
 * XChaCha20-Poly1305 key objects, converting captions to and from Bundles, the apply mappings for
 * several unrelated types, creating empty collections, and the invoke, then and getComponents
 * roles. Every call builds a fresh adapter with the id under test, so the only state the tests
 * share is the static key bytes. Failures are checked against their exact exception type and
 * message text, so changing an error message breaks these tests.
 */
package app.crypto.tink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import app.profileinstaller.TimeWindow;
import caption.AnnotationSpan;
import caption.Caption;
import caption.CaptionBuilder;
import caption.EmphasisSpan;
import caption.MarkerSpan;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import data.DataRecord;
import immutable.ImmutableSequence;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.FutureTask;
import layer.LayerScope;
import layer.OutlineLayer;
import layer.LayerSettings;
import mac.AesCmacKey;
import mac.HmacKey;
import node.NodeHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.PlayerController;
import proto.OutputPrefixType;
import runtime.StateEntry;
import runtime.StateHolder;
import serialization.ProtoKeySerialization;
import text.TextEntry;
import ui.Outline;

@RunWith(RobolectricTestRunner.class)
public class MultiRoleAdapterTest {
    /**
     * Type URL prefix; the key type name is appended to it to form the full URL that the parser
     * receives.
     */
    private static final String URL = "type.googleapis.com/google.crypto.tink.";
    /**
     * Shared 32-byte key value. The protos built here carry no size field, so the keySize of 32
     * asserted below can only come from this length.
     */
    private static final byte[] KEY = new byte[32];
    /**
     * Sentinel passed as the first TimeWindow value to check how the default apply branch treats
     * an unset value; the test expects 0 for it.
     */
    private static final long UNSET = -9223372036854775807L;

    static {
        // Filling every byte with 7 lets assertArrayEquals tell copied key material apart from a
        // zero-filled default array.
        Arrays.fill(KEY, (byte) 7);
    }

    /**
     * Serializes a proto HmacKey with the shared key bytes, a 16-byte tag and the given version
     * and hash. Callers pass version 1 or UNKNOWN_HASH to provoke specific parse errors.
     */
    private static ByteString hmac(int version, HashType hash) {
        return com.google.crypto.tink.proto.HmacKey.newBuilder().setVersion(version)
            .setKeyValue(ByteString.copyFrom(KEY))
            .setParams(HmacParams.newBuilder().setHash(hash).setTagSize(16)).build().toByteString();
    }

    /**
     * Serializes a proto XChaCha20Poly1305Key; it has no params message, so only the version and
     * the key bytes vary.
     */
    private static ByteString xChaCha(int version) {
        return com.google.crypto.tink.proto.XChaCha20Poly1305Key.newBuilder().setVersion(version)
            .setKeyValue(ByteString.copyFrom(KEY)).build().toByteString();
    }

    /**
     * Wraps the bytes in a ProtoKeySerialization under the full type URL and parses it with an
     * adapter of the given id. keyId becomes the parsed key's idRequirement for prefixed variants
     * and may be null for RAW.
     */
    private static Object parse(int id, String type, ByteString value, OutputPrefixType prefix, Integer keyId)
            throws GeneralSecurityException {
        return new MultiRoleAdapter(id).parseKey(new ProtoKeySerialization(URL + type, value, prefix, keyId));
    }

    /**
     * Runs parse with keyId 1 and returns the message of the GeneralSecurityException it must
     * throw, so callers can compare exact wording.
     */
    private static String parseError(int id, String type, ByteString value, OutputPrefixType prefix) {
        return assertThrows(GeneralSecurityException.class, () -> parse(id, type, value, prefix, 1)).getMessage();
    }

    @Test
    public void parseKeyBuildsHmacCmacAndXChaChaKeysFromProtoBytes() throws Exception {
        // Id 0 parses HMAC. The TINK prefix must map to PREFIXED, and keyId 42 must reach
        // idRequirement unchanged.
        HmacKey hmac = (HmacKey) parse(0, "HmacKey", hmac(0, HashType.SHA256), OutputPrefixType.TINK, 42);
        assertEquals(32, hmac.parameters.keySize);
        assertEquals(16, hmac.parameters.tagSize);
        assertEquals(mac.HmacParameters.HashType.SHA256, hmac.parameters.hashType);
        assertEquals(PrefixVariant.PREFIXED, hmac.parameters.variant);
        assertEquals(Integer.valueOf(42), hmac.idRequirement);
        assertArrayEquals(KEY, hmac.keyMaterial.bytes);
        ByteString cmacValue = com.google.crypto.tink.proto.AesCmacKey.newBuilder().setKeyValue(ByteString.copyFrom(KEY))
            .setParams(AesCmacParams.newBuilder().setTagSize(16)).build().toByteString();
        // Id 8 parses AES-CMAC. With RAW the variant is UNPREFIXED and a null keyId is accepted,
        // giving a null idRequirement.
        AesCmacKey cmac = (AesCmacKey) parse(8, "AesCmacKey", cmacValue, OutputPrefixType.RAW, null);
        assertEquals(32, cmac.parameters.keySize);
        assertEquals(16, cmac.parameters.tagSize);
        assertEquals(PrefixVariant.UNPREFIXED, cmac.parameters.variant);
        assertNull(cmac.idRequirement);
        // CRUNCHY is expected to map to LEGACY_PREFIXED, the same as LEGACY, and the key id is
        // still kept.
        XChaCha20Poly1305Key xChaCha = (XChaCha20Poly1305Key) parse(3, "XChaCha20Poly1305Key", xChaCha(0), OutputPrefixType.CRUNCHY, 7);
        assertEquals(PrefixVariant.LEGACY_PREFIXED, xChaCha.variant);
        assertEquals(Integer.valueOf(7), xChaCha.idRequirement);
        assertArrayEquals(KEY, xChaCha.keyMaterial.bytes);
    }

    @Test
    public void parseKeyMapsPrefixTypesAndRejectsBadInput() throws Exception {
        // The expected prefix mapping. Any enum constant missing from this table must be rejected
        // with a message that carries its numeric value.
        Map<OutputPrefixType, PrefixVariant> table = Map.of(OutputPrefixType.TINK, PrefixVariant.PREFIXED,
            OutputPrefixType.LEGACY, PrefixVariant.LEGACY_PREFIXED, OutputPrefixType.RAW, PrefixVariant.UNPREFIXED,
            OutputPrefixType.CRUNCHY, PrefixVariant.LEGACY_PREFIXED);
        // Looping over values() means a constant added to the enum is checked automatically, and
        // fails unless it is added to the table or rejected as expected.
        for (OutputPrefixType type : OutputPrefixType.values()) {
            if (table.containsKey(type)) {
                assertEquals(table.get(type), ((XChaCha20Poly1305Key) parse(3, "XChaCha20Poly1305Key", xChaCha(0), type, 1)).variant);
                // This test reaches HMAC through id 5 and the other test through id 0, so both ids
                // are expected to lead to the HMAC parser.
                assertEquals(table.get(type), ((HmacKey) parse(5, "HmacKey", hmac(0, HashType.SHA1), type, 1)).parameters.variant);
            } else {
                String expected = "Unable to parse OutputPrefixType: " + type.getNumber();
                assertEquals(expected, parseError(3, "XChaCha20Poly1305Key", xChaCha(0), type));
                assertEquals(expected, parseError(5, "HmacKey", hmac(0, HashType.SHA1), type));
            }
        }
        assertEquals("Only version 0 keys are accepted", parseError(3, "XChaCha20Poly1305Key", xChaCha(1), OutputPrefixType.TINK));
        assertEquals("Only version 0 keys are accepted", parseError(0, "HmacKey", hmac(1, HashType.SHA1), OutputPrefixType.TINK));
        // UNKNOWN_HASH is reported by its numeric value, 0, not by its name.
        assertEquals("Unable to parse HashType: 0", parseError(0, "HmacKey", hmac(0, HashType.UNKNOWN_HASH), OutputPrefixType.TINK));
        // A lone 0xFF byte is not a valid protobuf message. Each key type must therefore report
        // its own "Parsing ... failed" message instead of letting a protobuf exception escape.
        ByteString junk = ByteString.copyFrom(new byte[] {(byte) 0xFF});
        assertEquals("Parsing XChaCha20Poly1305Key failed", parseError(3, "XChaCha20Poly1305Key", junk, OutputPrefixType.TINK));
        assertEquals("Parsing HmacKey failed", parseError(0, "HmacKey", junk, OutputPrefixType.TINK));
        assertEquals("Parsing AesCmacKey failed", parseError(8, "AesCmacKey", junk, OutputPrefixType.TINK));
        // For each of ids 0, 3 and 8, an unrecognized type URL is an IllegalArgumentException, not
        // a GeneralSecurityException. Code that catches only the latter will not see it.
        for (int id : new int[] {0, 3, 8}) {
            assertThrows(IllegalArgumentException.class, () -> parse(id, "AesGcmKey", xChaCha(0), OutputPrefixType.TINK, 1));
        }
    }

    @Test
    public void captionSurvivesTheBundleRoundTrip() {
        // Three span kinds with three different flag values, so the round trip must keep each
        // span's start, end and flags, not just its class.
        SpannableString text = new SpannableString("ruby text");
        text.setSpan(new AnnotationSpan("ruby", 1), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new EmphasisSpan(1, 2, 3), 5, 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        text.setSpan(new MarkerSpan(), 2, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        CaptionBuilder b = new CaptionBuilder();
        b.text = text;
        b.textAlignment = Layout.Alignment.ALIGN_CENTER;
        b.multiRowAlignment = Layout.Alignment.ALIGN_OPPOSITE;
        b.bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        b.bitmap.setPixel(1, 0, Color.RED);
        b.line = 0.5f;
        b.lineType = 1;
        b.lineAnchor = 2;
        b.position = 0.25f;
        b.positionAnchor = 1;
        b.textSizeType = 2;
        b.textSize = 0.1f;
        b.size = 0.8f;
        b.bitmapHeight = 0.3f;
        b.windowColorSet = true;
        b.windowColor = Color.BLUE;
        b.verticalType = 2;
        b.shearDegrees = -15f;
        // Sent through a Parcel, as InstallerDispatcher.serializeBundles does.
        Parcel parcel = Parcel.obtain();
        // Id 9 turns a Caption into a Bundle and id 8 turns a Bundle back into a Caption. Writing
        // to a real Parcel forces every bundle value to be parcelable.
        parcel.writeBundle((Bundle) new MultiRoleAdapter(9).apply(b.build()));
        parcel.setDataPosition(0);
        // readBundle needs a class loader to unmarshal the bundle's contents, including the
        // bitmap.
        Caption c = (Caption) new MultiRoleAdapter(8).apply(parcel.readBundle(getClass().getClassLoader()));
        parcel.recycle();
        Spanned spans = (Spanned) c.text;
        assertEquals("ruby text", spans.toString());
        AnnotationSpan annotation = span(spans, AnnotationSpan.class, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        assertEquals("ruby", annotation.text);
        assertEquals(1, annotation.position);
        EmphasisSpan emphasis = span(spans, EmphasisSpan.class, 5, 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        assertEquals(List.of(1, 2, 3), List.of(emphasis.shape, emphasis.fill, emphasis.position));
        span(spans, MarkerSpan.class, 2, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        assertSame(Layout.Alignment.ALIGN_CENTER, c.textAlignment);
        assertSame(Layout.Alignment.ALIGN_OPPOSITE, c.multiRowAlignment);
        // Grouping the fields into lists lets one assertion compare all of them in order; the
        // floats are compared for exact equality.
        assertEquals(List.of(0.5f, 0.25f, 0.1f, 0.8f, 0.3f, -15f),
            List.of(c.line, c.position, c.textSize, c.size, c.bitmapHeight, c.shearDegrees));
        assertEquals(List.of(1, 2, 1, 2, Color.BLUE, 2),
            List.of(c.lineType, c.lineAnchor, c.positionAnchor, c.textSizeType, c.windowColor, c.verticalType));
        assertTrue(c.windowColorSet);
        assertEquals(2, c.bitmap.getWidth());
        assertEquals(2, c.bitmap.getHeight());
        // The red pixel at (1, 0) shows that the pixel data, not only the size, survives the
        // Parcel.
        assertEquals(Color.RED, c.bitmap.getPixel(1, 0));
    }

    /**
     * Asserts that exactly one span of the given type lies anywhere in the text and that its
     * start, end and flags match, then returns it so its fields can be checked.
     */
    private static <T> T span(Spanned spanned, Class<T> type, int start, int end, int flags) {
        T[] found = spanned.getSpans(0, spanned.length(), type);
        assertEquals(1, found.length);
        assertEquals(List.of(start, end, flags),
            List.of(spanned.getSpanStart(found[0]), spanned.getSpanEnd(found[0]), spanned.getSpanFlags(found[0])));
        return found[0];
    }

    @Test
    public void captionBundleRules() {
        CaptionBuilder b = new CaptionBuilder();
        b.text = "plain";
        Bundle bundle = (Bundle) new MultiRoleAdapter(9).apply(b.build());
        // A plain String has no spans, so the caption Bundle must omit the spans key entirely
        // rather than store an empty entry.
        assertFalse(bundle.containsKey(Caption.KEY_SPANS));
        assertEquals("plain", ((Caption) new MultiRoleAdapter(8).apply(bundle)).text);
        Bundle partial = new Bundle();
        partial.putInt(Caption.KEY_WINDOW_COLOR, Color.RED);
        partial.putFloat(Caption.KEY_LINE, 0.5f);
        partial.putInt(Caption.KEY_TEXT_SIZE_TYPE, 2);
        // The partial bundle holds a colour, a line and a text size type, but none of their
        // companion keys.
        Caption c = (Caption) new MultiRoleAdapter(8).apply(partial);
        assertEquals(Color.RED, c.windowColor);
        // The colour is read but windowColorSet stays false, so a colour alone does not mark the
        // window colour as set.
        assertFalse(c.windowColorSet);
        // The test expects KEY_LINE and KEY_TEXT_SIZE_TYPE on their own to leave line and
        // textSizeType at 0.
        assertEquals(0f, c.line, 0f);
        assertEquals(0, c.textSizeType);
        assertNull(c.text);
        assertNull(c.bitmap);
    }

    @Test
    public void applyIdsZeroToSevenAndTheDefault() throws Exception {
        DataRecord record = new DataRecord();
        // Id 7 returns its argument itself, not a copy.
        assertSame(record, new MultiRoleAdapter(7).apply(record));
        TimeWindow window = new TimeWindow(List.of(), 1000, 500);
        // Ids 6 and 5 pick the second and first TimeWindow values, 500 and 1000.
        assertEquals(500L, new MultiRoleAdapter(6).apply(window));
        assertEquals(1000L, new MultiRoleAdapter(5).apply(window));
        assertEquals("v", new MultiRoleAdapter(4).apply(new StateEntry("v")));
        // Id 3 yields the simple class name of the held value: "x" is a String.
        assertEquals("String", new MultiRoleAdapter(3).apply(new NodeHolder("x")));
        PlayerController controller = new PlayerController(
            new StateHolder(ImmutableSequence.copyOf(List.of(new StateEntry("a"), new StateEntry("b")))));
        assertEquals(List.of("a", "b"), new MultiRoleAdapter(2).apply(controller));
        // Id 2 must be applied on the thread that created the controller. From another thread it
        // throws IllegalStateException, which FutureTask.get wraps, so the cause is checked.
        FutureTask<Object> other = new FutureTask<>(() -> new MultiRoleAdapter(2).apply(controller));
        new Thread(other).start();
        assertTrue(assertThrows(Exception.class, other::get).getCause() instanceof IllegalStateException);
        assertEquals(List.of("t"), new MultiRoleAdapter(1).apply(new TextEntry("t")));
        Outline outline = new Outline();
        // Id 0 wraps the Outline in an OutlineLayer and keeps the same instance.
        assertSame(outline, ((OutlineLayer) new MultiRoleAdapter(0).apply(outline)).outline);
        // An id without a branch of its own returns the first value, like id 5, except that the
        // UNSET sentinel becomes 0.
        assertEquals(1000L, new MultiRoleAdapter(42).apply(window));
        assertEquals(0L, new MultiRoleAdapter(42).apply(new TimeWindow(List.of(), UNSET, 500)));
    }

    @Test
    public void createCollectionPicksTheTypeById() {
        // The expected classes for ids 23 to 29, in order; the loop indexes this list with id -
        // 23.
        List<Class<?>> types = List.of(TreeSet.class, LinkedHashSet.class, ArrayDeque.class, ArrayList.class,
            ConcurrentSkipListMap.class, ConcurrentHashMap.class, TreeMap.class);
        for (int id = 23; id <= 29; id++) {
            Object made = new MultiRoleAdapter(id).createCollection();
            assertSame(types.get(id - 23), made.getClass());
            // The map types are not Collections, so emptiness is checked through whichever
            // interface the created object implements.
            assertTrue(made instanceof Collection ? ((Collection<?>) made).isEmpty() : ((Map<?, ?>) made).isEmpty());
        }
    }

    @Test
    public void invokeThenAndGetComponents() {
        LayerSettings settings = new LayerSettings();
        // Id 2 sets strategy 2 with offscreen false, and id 1 sets strategy 1 with offscreen true.
        // Both write to the same settings object, so the second call must overwrite the first.
        new MultiRoleAdapter(2).invoke(settings);
        assertFalse(settings.offscreen);
        assertEquals(2, settings.strategy);
        new MultiRoleAdapter(1).invoke(settings);
        assertTrue(settings.offscreen);
        assertEquals(1, settings.strategy);
        // A LayerScope that is not a LayerSettings gives ClassCastException, and null gives
        // NullPointerException.
        assertThrows(ClassCastException.class, () -> new MultiRoleAdapter(1).invoke(new LayerScope() { }));
        assertThrows(NullPointerException.class, () -> new MultiRoleAdapter(1).invoke(null));
        // Ids 20 and 21 return the fixed values 403 and -1 whatever they are passed; null shows
        // the argument is not needed.
        assertEquals(403, new MultiRoleAdapter(20).then(null));
        assertEquals(-1, new MultiRoleAdapter(21).then(null));
        List<Component<?>> components = new ArrayList<>();
        ComponentRegistrar registrar = () -> components;
        // Id 0 returns the registrar's own list, as assertSame checks identity.
        assertSame(components, new MultiRoleAdapter(0).getComponents(registrar));
    }
}
