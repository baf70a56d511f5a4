/*
 * Checks what TinkConfigRegistrar puts into the global Registry and SerializationRegistry by
 * default, with a BouncyCastle provider installed, and in FIPS mode. All of this state is static
 * and global, so each scenario empties every map before registering again. The FIPS block turns
 * FIPS off and registers again in finally, so later tests find the default registration.
 */
package app.crypto.tink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import core.AeadPrimitive;
import core.Registry;
import fips.FipsMode;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import mac.AesCmacParameters;
import mac.HmacParameters;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;
import proto.OutputPrefixType;
import serialization.AsciiBytes;
import serialization.KeyParser;
import serialization.ProtoKeySerialization;
import serialization.SerializationRegistry;

public class TinkConfigRegistrarTest {
    private static final String XCHACHA_URL = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    private static final SerializationRegistry GLOBAL = SerializationRegistry.GLOBAL;

    /**
     * Clears all seven maps, so the counts checked afterwards reflect only this registerConfigs
     * call and nothing left over from class initialisation or an earlier test.
     */
    private static void clearAndRegister() throws Exception {
        Registry.wrappers.clear();
        Registry.keyManagers.clear();
        Registry.newKeyAllowed.clear();
        GLOBAL.parametersSerializers.clear();
        GLOBAL.parametersParsers.clear();
        GLOBAL.keySerializers.clear();
        GLOBAL.keyParsers.clear();
        TinkConfigRegistrar.registerConfigs();
    }

    @Test
    public void initialisingRegistersEverythingAndTheXChaChaParserParses() throws Exception {
        // Class.forName triggers the class's static initialisation; this test relies on that
        // rather than calling registerConfigs directly.
        Class.forName(TinkConfigRegistrar.class.getName());
        assertSame(AeadWrapper.INSTANCE, Registry.wrappers.get(AeadPrimitive.class));
        // Comparing as a list checks the registration order too, which relies on keyManagers
        // keeping insertion order.
        assertEquals(Arrays.asList(0, 3, 2, 5, 6, 7, 8), new ArrayList<>(Registry.keyManagers.keySet()));
        assertFalse(Registry.newKeyAllowed.containsValue(false));
        assertEquals(6, GLOBAL.keyParsers.size());
        // Parsers are looked up by the ASCII bytes of the type URL, not by the String itself.
        KeyParser parser = GLOBAL.keyParsers.get(AsciiBytes.of(XCHACHA_URL));
        assertSame(XChaCha20Poly1305Serializations.keyParser, parser);
        ByteString value = com.google.crypto.tink.proto.XChaCha20Poly1305Key.newBuilder().setKeyValue(ByteString.copyFrom(new byte[32]))
            .build().toByteString();
        XChaCha20Poly1305Key key = (XChaCha20Poly1305Key) parser.function.parseKey(
            new ProtoKeySerialization(XCHACHA_URL, value, OutputPrefixType.TINK, 5));
        assertEquals(PrefixVariant.PREFIXED, key.variant);
        assertEquals(Integer.valueOf(5), key.idRequirement);
    }

    @Test
    public void gcmSivAndFipsModeChangeWhatIsRegistered() throws Exception {
        // With the BouncyCastle provider present, key manager 4 and a seventh key parser appear.
        // The provider is removed in finally so the FIPS block runs without it.
        Security.addProvider(new BouncyCastleProvider());
        try {
            clearAndRegister();
            assertEquals(Arrays.asList(0, 3, 2, 4, 5, 6, 7, 8), new ArrayList<>(Registry.keyManagers.keySet()));
            assertEquals(7, GLOBAL.keyParsers.size());
        } finally {
            Security.removeProvider("BC");
        }
        FipsMode.enabled = true;
        try {
            clearAndRegister();
            // FIPS mode keeps only managers 0 and 3, the HMAC, AES-CMAC and FIPS AEAD parameters
            // serializers, and three key parsers.
            assertEquals(Arrays.asList(0, 3), new ArrayList<>(Registry.keyManagers.keySet()));
            assertEquals(Set.of(HmacParameters.class, AesCmacParameters.class, FipsAeadSerializations.class),
                GLOBAL.parametersSerializers.keySet());
            assertEquals(3, GLOBAL.keyParsers.size());
        } finally {
            FipsMode.enabled = false;
            clearAndRegister();
        }
    }
}
