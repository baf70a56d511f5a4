/*
 * A non-instantiable holder whose one static method fills the shared global serialization
 * registry.
 */
package mac;

import java.security.GeneralSecurityException;

import serialization.SerializationRegistry;

/** Registers the HMAC and AES-CMAC serializations. */
public final class MacRegistration {
    private MacRegistration() {
    }

    /**
     * Registers HMAC first, then AES-CMAC; an error from any step propagates, and nothing here
     * undoes the registrations made before it.
     */
    public static void register() throws GeneralSecurityException {
        SerializationRegistry registry = SerializationRegistry.GLOBAL;
        registry.registerParametersSerializer(HmacSerialization.parametersSerializer);
        registry.registerKeyParser(HmacSerialization.keyParser);
        registry.registerParametersSerializer(AesCmacSerialization.parametersSerializer);
        registry.registerKeyParser(AesCmacSerialization.keyParser);
    }
}
