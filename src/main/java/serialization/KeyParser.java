package serialization;

import bytes.ByteSequence;

/** Parses the keys serialized under one type URL. */
public final class KeyParser {
    public final KeyParsingFunction function;
    public final ByteSequence typeUrl;

    /**
     * typeUrl is the key under which SerializationRegistry stores this parser.
     */
    public KeyParser(KeyParsingFunction function, ByteSequence typeUrl) {
        this.function = function;
        this.typeUrl = typeUrl;
    }
}
