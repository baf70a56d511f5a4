package app.crypto.tink;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import core.Registry;
import fips.FipsMode;
import mac.MacRegistration;
import serialization.SerializationRegistry;

/**
 * Registers the AEAD key managers and their serializations with the global registries when this
 * class is first initialised.
 */
public abstract class TinkConfigRegistrar {
    static {
        try {
            registerConfigs();
        } catch (GeneralSecurityException e) {
            // A failed registration fails class initialisation, so every later use of this class
            // throws NoClassDefFoundError instead of retrying.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Order is the wrapper, then MAC types, then the types allowed in FIPS mode, and the remaining
     * types only when FIPS mode is off. Every key manager is registered with the flag true.
     */
    public static void registerConfigs() throws GeneralSecurityException {
        Registry.registerWrapper(AeadKeyManager.INSTANCE);
        MacRegistration.register();
        // Used as a flag that becomes 1 only once a provider has returned an AES/GCM-SIV cipher.
        int i = 0;
        Registry.registerKeyManager(new BooleanParcel(0), true);
        Registry.registerKeyManager(new BooleanParcel(3), true);
        SerializationRegistry registry = SerializationRegistry.GLOBAL;
        registry.registerParametersSerializer(FipsAeadSerializations.parametersSerializer);
        registry.registerParametersParser(FipsAeadSerializations.parametersParser);
        registry.registerKeySerializer(FipsAeadSerializations.keySerializer);
        registry.registerKeyParser(FipsAeadSerializations.keyParser);
        // In FIPS mode only the key types above are registered.
        if (FipsMode.isEnabled()) {
            return;
        }
        Registry.registerKeyManager(new BooleanParcel(2), true);
        registry.registerParametersSerializer(StandardAeadSerializations.parametersSerializer);
        registry.registerParametersParser(StandardAeadSerializations.parametersParser);
        registry.registerKeySerializer(StandardAeadSerializations.keySerializer);
        registry.registerKeyParser(StandardAeadSerializations.keyParser);
        // AES-GCM-SIV is only registered when the provider supports the cipher.
        try {
            // This throws NoSuchAlgorithmException or NoSuchPaddingException when no installed
            // provider offers the transformation. Any other exception propagates out of
            // registerConfigs.
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
            i = 1;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {}
        if (i != 0) {
            Registry.registerKeyManager(new BooleanParcel(4), true);
            registry.registerParametersSerializer(GcmSivSerializations.parametersSerializer);
            registry.registerParametersParser(GcmSivSerializations.parametersParser);
            registry.registerKeySerializer(GcmSivSerializations.keySerializer);
            registry.registerKeyParser(GcmSivSerializations.keyParser);
        }
        Registry.registerKeyManager(new BooleanParcel(5), true);
        registry.registerParametersSerializer(AdditionalAeadSerializations.parametersSerializer);
        registry.registerParametersParser(AdditionalAeadSerializations.parametersParser);
        registry.registerKeySerializer(AdditionalAeadSerializations.keySerializer);
        registry.registerKeyParser(AdditionalAeadSerializations.keyParser);
        Registry.registerKeyManager(new BooleanParcel(6), true);
        Registry.registerKeyManager(new BooleanParcel(7), true);
        Registry.registerKeyManager(new BooleanParcel(8), true);
        registry.registerParametersSerializer(XChaCha20Poly1305Constants.keyTypeInfo);
        registry.registerParametersParser(XChaCha20Poly1305Constants.keyTemplate);
        registry.registerKeySerializer(XChaCha20Poly1305Constants.primitiveWrapper);
        registry.registerKeyParser(XChaCha20Poly1305Constants.keyManagerEntry);
    }
}
