/*
 * Holds the AES-CMAC parameters serializer and key parser that MacRegistration adds to the global
 * registry, and converts proto output prefix types to variants.
 */
package mac;

import app.crypto.tink.MultiRoleAdapter;
import app.crypto.tink.PrefixVariant;

import java.security.GeneralSecurityException;

import proto.OutputPrefixType;

import serialization.AsciiBytes;
import serialization.KeyParser;
import serialization.ParametersSerializer;

public final class AesCmacSerialization {
    public static final ParametersSerializer parametersSerializer = new ParametersSerializer(AesCmacParameters.class);
    public static final KeyParser keyParser = new KeyParser(new MultiRoleAdapter(8),
        AsciiBytes.of("type.googleapis.com/google.crypto.tink.AesCmacKey"));

    private AesCmacSerialization() {
    }

    /**
     * Reuses the HMAC prefix mapping, so TINK gives PREFIXED, RAW gives UNPREFIXED, and unmapped
     * types throw.
     */
    public static PrefixVariant toVariant(OutputPrefixType type) throws GeneralSecurityException {
        return HmacSerialization.toVariant(type);
    }
}
