/*
 * Provides serializer and parser objects for the AES-EAX key type URL. The URL string becomes one
 * ASCII ByteSequence that both parsers are built with, and both serializers are built with this
 * class.
 */
package app.crypto.tink;

import bytes.ByteSequence;
import java.security.GeneralSecurityException;
import serialization.AsciiBytes;
import serialization.KeyParser;
import serialization.KeySerializer;
import serialization.ParametersParser;
import serialization.ParametersSerializer;

/** Serialization objects for AES-EAX keys; the code has no parameters or key class for them. */
public final class StandardAeadSerializations {
    private static final String URL = "type.googleapis.com/google.crypto.tink.AesEaxKey";
    private static final ByteSequence TYPE_URL = AsciiBytes.of(URL);
    public static final ParametersSerializer parametersSerializer = new ParametersSerializer(StandardAeadSerializations.class);
    public static final ParametersParser parametersParser = new ParametersParser(TYPE_URL);
    public static final KeySerializer keySerializer = new KeySerializer(StandardAeadSerializations.class);
    /**
     * When KeyParser invokes this function, it discards the input and throws
     * GeneralSecurityException naming the AES-EAX URL.
     */
    public static final KeyParser keyParser = new KeyParser(s -> {
        throw new GeneralSecurityException("No key class for " + URL);
    }, TYPE_URL);

    private StandardAeadSerializations() {
    }
}
