package app.crypto.tink;

import bytes.ByteSequence;
import serialization.AsciiBytes;
import serialization.KeyParser;
import serialization.KeySerializer;
import serialization.ParametersParser;
import serialization.StringValidator;

/**
 * Serialization objects for XChaCha20Poly1305 keys. TinkConfigRegistrar registers them outside
 * FIPS mode.
 */
public abstract class XChaCha20Poly1305Constants {
	public static final KeyParser keyManagerEntry;
	public static final ParametersParser keyTemplate;
	public static final StringValidator keyTypeInfo;
	public static final KeySerializer primitiveWrapper;

    static {
        // The parameters parser and the key parser share this URL, so both handle the same
        // serialized key type.
        final ByteSequence typeUrl = AsciiBytes.of("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
		keyTypeInfo = new StringValidator(ExtendedRecord.class);
		keyTemplate = new ParametersParser(typeUrl);
        primitiveWrapper = new KeySerializer(TransportRecord.class);
        // Id 3 selects the XChaCha20Poly1305 branch of MultiRoleAdapter.parseKey.
        keyManagerEntry = new KeyParser(
			new MultiRoleAdapter(3), typeUrl);
	}
}
