/*
 * Provides the HMAC parameters serializer and key parser that MacRegistration registers, plus two
 * converters from proto enums to this package's types. Both converters throw
 * GeneralSecurityException on values they don't list, so an unsupported proto value stops parsing
 * instead of turning into a default.
 */
package mac;

import app.crypto.tink.MultiRoleAdapter;
import app.crypto.tink.PrefixVariant;

import java.security.GeneralSecurityException;

import proto.OutputPrefixType;

import serialization.AsciiBytes;
import serialization.KeyParser;
import serialization.ParametersSerializer;

public final class HmacSerialization {
    public static final ParametersSerializer parametersSerializer = new ParametersSerializer(HmacParameters.class);
    // Every MultiRoleAdapter id but 3 and 8 parses HMAC keys.
    public static final KeyParser keyParser = new KeyParser(new MultiRoleAdapter(0),
        AsciiBytes.of("type.googleapis.com/google.crypto.tink.HmacKey"));

    private HmacSerialization() {
    }

    public static HmacParameters.HashType toHashType(com.google.crypto.tink.proto.HashType hash)
            throws GeneralSecurityException {
        // Maps by constant name, so each listed case must exist in HmacParameters.HashType with
        // the same spelling, or valueOf throws IllegalArgumentException.
        switch (hash) {
            case SHA1:
            case SHA224:
            case SHA256:
            case SHA384:
            case SHA512:
                return HmacParameters.HashType.valueOf(hash.name());
            default:
                // Unlisted hash values put their proto number in the message.
                throw new GeneralSecurityException("Unable to parse HashType: " + hash.getNumber());
        }
    }

    public static PrefixVariant toVariant(OutputPrefixType type) throws GeneralSecurityException {
        // LEGACY and CRUNCHY both become LEGACY_PREFIXED; UNKNOWN_PREFIX and WITH_ID_REQUIREMENT
        // reach the default, so WITH_ID_REQUIREMENT throws with number 5.
        switch (type) {
            case TINK:
                return PrefixVariant.PREFIXED;
            case LEGACY:
            case CRUNCHY:
                return PrefixVariant.LEGACY_PREFIXED;
            case RAW:
                return PrefixVariant.UNPREFIXED;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
        }
    }
}
