/*
 * Registers AEAD and MAC support with the global registries from a static initializer, so a
 * GeneralSecurityException turns into ExceptionInInitializerError and class loading fails. The
 * AEAD wrapper and MAC types go first, followed by key managers 0 and 3 with the FIPS
 * serializations. In FIPS mode registration ends there. Otherwise it adds manager 2 with the
 * standard AEAD serializations, and then AES-GCM-SIV, but only when a JCE provider offers that
 * cipher. Managers 5 to 8 with the remaining serializers and parsers come last.
 */
package app.crypto.tink;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import core.Registry;
import fips.FipsMode;
import mac.MacRegistration;
import serialization.SerializationRegistry;

public abstract class TinkConfigRegistrar {
    static {
        try {
            registerConfigs();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerConfigs() throws GeneralSecurityException {
        Registry.registerWrapper(AeadWrapper.INSTANCE);
        MacRegistration.register();
        // Stays 0 unless the GCM-SIV cipher lookup below succeeds, and is used only as a yes-or-no
        // flag.
        int gcmSivSupported = 0;
        // Managers 0 and 3 are the only key managers registered in both FIPS and non-FIPS runs.
        Registry.registerKeyManager(new KeyManager(0), true);
        Registry.registerKeyManager(new KeyManager(3), true);
        SerializationRegistry registry = SerializationRegistry.GLOBAL;
        registry.registerParametersSerializer(FipsAeadSerializations.parametersSerializer);
        registry.registerParametersParser(FipsAeadSerializations.parametersParser);
        registry.registerKeySerializer(FipsAeadSerializations.keySerializer);
        registry.registerKeyParser(FipsAeadSerializations.keyParser);
        // In FIPS mode only the key types above are registered.
        if (FipsMode.isEnabled()) {
            return;
        }
        Registry.registerKeyManager(new KeyManager(2), true);
        registry.registerParametersSerializer(StandardAeadSerializations.parametersSerializer);
        registry.registerParametersParser(StandardAeadSerializations.parametersParser);
        registry.registerKeySerializer(StandardAeadSerializations.keySerializer);
        registry.registerKeyParser(StandardAeadSerializations.keyParser);
        // AES-GCM-SIV is only registered when the provider supports the cipher.
        try {
            // Only whether the lookup succeeds matters, and the returned Cipher is discarded.
            // Either caught exception leaves the flag at 0 and skips the GCM-SIV block.
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
            gcmSivSupported = 1;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {}
        if (gcmSivSupported != 0) {
            Registry.registerKeyManager(new KeyManager(4), true);
            registry.registerParametersSerializer(GcmSivSerializations.parametersSerializer);
            registry.registerParametersParser(GcmSivSerializations.parametersParser);
            registry.registerKeySerializer(GcmSivSerializations.keySerializer);
            registry.registerKeyParser(GcmSivSerializations.keyParser);
        }
        // Managers 5 to 8 are registered whenever FIPS mode is off, whether or not GCM-SIV is
        // supported. No serializations are registered next to managers 6 and 7 here.
        Registry.registerKeyManager(new KeyManager(5), true);
        registry.registerParametersSerializer(AdditionalAeadSerializations.parametersSerializer);
        registry.registerParametersParser(AdditionalAeadSerializations.parametersParser);
        registry.registerKeySerializer(AdditionalAeadSerializations.keySerializer);
        registry.registerKeyParser(AdditionalAeadSerializations.keyParser);
        Registry.registerKeyManager(new KeyManager(6), true);
        Registry.registerKeyManager(new KeyManager(7), true);
        Registry.registerKeyManager(new KeyManager(8), true);
        registry.registerParametersSerializer(XChaCha20Poly1305Serializations.parametersSerializer);
        registry.registerParametersParser(XChaCha20Poly1305Serializations.parametersParser);
        registry.registerKeySerializer(XChaCha20Poly1305Serializations.keySerializer);
        registry.registerKeyParser(XChaCha20Poly1305Serializations.keyParser);
    }
}
