/*
 * Tests the AEAD wrapper built from a keyset: encryption uses the primary entry and prepends its
 * prefix, decryption tries prefix-matched entries and then empty-prefix entries, and a keyset with
 * no primary fails on encrypt.
 */
package app.crypto.tink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.subtle.AesGcmJce;
import core.AeadPrimitive;
import core.PrimitiveEntry;
import core.PrimitiveSet;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import monitoring.Annotations;
import org.junit.Test;
import prefix.OutputPrefixes;

public class KeysetAeadWrapperTest {
    private static final byte[] PREFIX = {1, 0, 0, 0, 42};
    private static final byte[] AD = {9};
    private static final byte[] HELLO = "hello".getBytes(StandardCharsets.UTF_8);

    /**
     * Each fill value gives a distinct 16-byte key (1, 2 and 3 below), wrapped as an AeadPrimitive
     * that delegates to AES-GCM.
     */
    private static AeadPrimitive aes(int fill) throws GeneralSecurityException {
        byte[] key = new byte[16];
        Arrays.fill(key, (byte) fill);
        AesGcmJce gcm = new AesGcmJce(key);
        return new AeadPrimitive() {
            public byte[] encrypt(byte[] p, byte[] ad) throws GeneralSecurityException { return gcm.encrypt(p, ad); }
            public byte[] decrypt(byte[] c, byte[] ad) throws GeneralSecurityException { return gcm.decrypt(c, ad); }
        };
    }

    private static KeysetAeadWrapper wrap(List<PrimitiveEntry> entries, PrimitiveEntry primary) {
        PrimitiveSet set = new PrimitiveSet(entries, primary, new Annotations(Map.of("team", "a")));
        KeysetAeadWrapper wrapper = (KeysetAeadWrapper) AeadWrapper.INSTANCE.create(set);
        // Checks that the wrapper keeps the exact set it was built from.
        assertSame(set, wrapper.keyset);
        return wrapper;
    }

    @Test
    public void encryptPrependsThePrimaryPrefixAndDecryptGivesThePlaintextBack() throws Exception {
        PrimitiveEntry a = new PrimitiveEntry(aes(1), 42, PREFIX);
        KeysetAeadWrapper wrapper = wrap(List.of(a, new PrimitiveEntry(aes(2), 7, OutputPrefixes.EMPTY_PREFIX)), a);
        byte[] ciphertext = wrapper.encrypt(HELLO, AD);
        assertArrayEquals(PREFIX, Arrays.copyOf(ciphertext, 5));
        assertArrayEquals(HELLO, wrapper.decrypt(ciphertext, AD));
    }

    @Test
    public void decryptSkipsFailingKeysThenTriesRawKeysAndFailsWithoutDetail() throws Exception {
        AeadPrimitive raw = aes(2);
        PrimitiveEntry a = new PrimitiveEntry(aes(1), 42, PREFIX);
        // Two entries share PREFIX; the id 43 one, with key 3, comes first and cannot decrypt what
        // key 1 wrote.
        List<PrimitiveEntry> entries = List.of(new PrimitiveEntry(aes(3), 43, PREFIX), a,
            new PrimitiveEntry(raw, 7, OutputPrefixes.EMPTY_PREFIX));
        KeysetAeadWrapper wrapper = wrap(entries, a);
        List<String> logged = new ArrayList<>();
        Handler handler = new Handler() {
            public void publish(LogRecord r) { logged.add(r.getMessage()); }
            public void flush() { }
            public void close() { }
        };
        // The logger is static and shared, so the handler is removed in finally.
        AeadWrapper.logger.addHandler(handler);
        try {
            assertArrayEquals(HELLO, wrapper.decrypt(wrapper.encrypt(HELLO, AD), AD));
            // Exactly one log line: key 3 fails once, then key 1 succeeds.
            assertEquals(1, logged.size());
            // indexOf returning 0 means the message starts with this text.
            assertEquals(0, logged.get(0).indexOf("ciphertext prefix matches a key, but cannot decrypt"));
            // Unprefixed ciphertext from the raw key still decrypts through the empty-prefix
            // entry.
            assertArrayEquals(HELLO, wrapper.decrypt(raw.encrypt(HELLO, AD), AD));
            // The 40 zero bytes lead with 0, not PREFIX's leading 1, and the raw key cannot
            // decrypt them, so the error says only "decryption failed".
            GeneralSecurityException e = assertThrows(GeneralSecurityException.class,
                () -> wrapper.decrypt(new byte[40], AD));
            assertEquals("decryption failed", e.getMessage());
        } finally {
            AeadWrapper.logger.removeHandler(handler);
        }
        // Runs after the handler is gone: with no primary entry, encrypt throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> wrap(entries, null).encrypt(HELLO, AD));
    }
}
