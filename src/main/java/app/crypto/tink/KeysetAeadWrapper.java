/*
 * Acts as one AEAD over a whole keyset. Encryption uses the keyset's primary entry and puts that
 * entry's output prefix in front of the ciphertext. Decryption reverses this by splitting off a
 * 5-byte prefix and trying every entry registered under that prefix. If none of those succeeds, it
 * tries the entries registered under the empty prefix with the whole ciphertext. The keyset passed
 * to the constructor is the only state that affects results.
 */
package app.crypto.tink;

import com.google.crypto.tink.internal.MonitoringClient.Logger;

import arrays.ByteArrays;

import common.KeyBase;

import core.AeadPrimitive;
import core.PrimitiveEntry;
import core.PrimitiveSet;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import monitoring.Annotations;

import prefix.OutputPrefixes;

import serialization.MonitoringClient;
import serialization.MonitoringRegistry;

public final class KeysetAeadWrapper implements AeadPrimitive {
    public final PrimitiveSet keyset;
    public final Logger logger;
    public final Logger fallbackLogger;

    public KeysetAeadWrapper(final PrimitiveSet keyset) {
        this.keyset = keyset;
        // Annotations decide whether a monitoring client is looked up. Whether or not it is, both
        // logger fields below receive the no-op logger.
        final boolean hasAnnotations = !((Annotations) keyset.annotations).entries.isEmpty();
        final Logger noopLogger = KeyBase.NOOP_LOGGER;
        if (hasAnnotations) {
            final MonitoringClient client = MonitoringRegistry.GLOBAL.clientRef.get();
            // A null global client falls back to MonitoringRegistry.DEFAULT_CLIENT.
            final MonitoringClient activeClient = client == null ? MonitoringRegistry.DEFAULT_CLIENT : client;
            KeyBase.keysetInfo(keyset);
            activeClient.getClass();
        }
        logger = noopLogger;
        this.fallbackLogger = logger;
    }

    @Override
    public byte[] decrypt(final byte[] ciphertext, final byte[] associatedData) throws GeneralSecurityException {
        final int length = ciphertext.length;
        final PrimitiveSet keyset = this.keyset;
        final Logger fallbackLogger = this.fallbackLogger;
        // Keys whose 5-byte output prefix matches are tried first, then keys without a prefix.
        if (length > 5) {
            // This branch is only reached for ciphertexts longer than 5 bytes, so a 5-byte
            // ciphertext goes straight to the unprefixed pass. For example, 20 bytes split into a
            // 5-byte prefix and a 15-byte payload, and each matching key gets the payload.
            final byte[] prefix = Arrays.copyOf(ciphertext, 5);
            final byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            for (final PrimitiveEntry entry : (List<PrimitiveEntry>) keyset.getPrimitives(prefix)) {
                try {
                    final byte[] plaintext = ((AeadPrimitive) entry.primitive).decrypt(payload, associatedData);
                    fallbackLogger.getClass();
                    return plaintext;
                }
                catch (GeneralSecurityException ex) {
                    // A failure here is logged and the loop moves on to the next entry with the
                    // same prefix. The exception is never rethrown.
                    AeadWrapper.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + ex);
                }
            }
        }
        // Unprefixed entries get the full ciphertext, including the first five bytes the loop
        // above treated as a prefix. Their failures are dropped without logging.
        for (final PrimitiveEntry entry : (List<PrimitiveEntry>) keyset.getPrimitives(OutputPrefixes.EMPTY_PREFIX)) {
            try {
                final byte[] plaintext = ((AeadPrimitive) entry.primitive).decrypt(ciphertext, associatedData);
                fallbackLogger.getClass();
                return plaintext;
            }
            catch (GeneralSecurityException ex2) {
            }
        }
        fallbackLogger.getClass();
        // Thrown only when no entry in either pass decrypted. The message carries no cause and
        // does not say which keys were tried.
        throw new GeneralSecurityException("decryption failed");
    }

    @Override
    public byte[] encrypt(final byte[] plaintext, final byte[] associatedData) throws GeneralSecurityException {
        final Logger logger = this.logger;
        final PrimitiveSet keyset = this.keyset;
        try {
            // Output is the primary entry's prefix followed by its raw AEAD ciphertext, which is
            // the layout decrypt splits apart again.
            final byte[] ciphertext = ByteArrays.concat(((PrimitiveEntry) keyset.primary).getOutputPrefix(),
				((AeadPrimitive) ((PrimitiveEntry) keyset.primary).primitive).encrypt(plaintext, associatedData));
            logger.getClass();
            return ciphertext;
        }
        catch (GeneralSecurityException ex) {
            logger.getClass();
            throw ex;
        }
    }
}
