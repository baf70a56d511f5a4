/*
 * Builds the four XChaCha20-Poly1305 serialization objects once, at class load, and both parsers
 * share one ASCII type-URL value. The key parser hands parsing to a MultiRoleAdapter with id 3,
 * whose parseKey checks the same type URL before reading the proto.
 */
package app.crypto.tink;

import bytes.ByteSequence;
import serialization.AsciiBytes;
import serialization.KeyParser;
import serialization.KeySerializer;
import serialization.ParametersParser;
import serialization.ParametersSerializer;

public abstract class XChaCha20Poly1305Serializations {
	public static final KeyParser keyParser;
	public static final ParametersParser parametersParser;
	public static final ParametersSerializer parametersSerializer;
	public static final KeySerializer keySerializer;

    static {
        final ByteSequence typeUrl = AsciiBytes.of("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
		parametersSerializer = new ParametersSerializer(XChaCha20Poly1305Parameters.class);
		parametersParser = new ParametersParser(typeUrl);
        keySerializer = new KeySerializer(XChaCha20Poly1305Key.class);
        keyParser = new KeyParser(
			new MultiRoleAdapter(3), typeUrl);
	}
}
