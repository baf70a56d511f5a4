package serialization;

import bytes.ByteSequence;

/** The parameters parser of one type URL. */
public final class ParametersParser {
    public final ByteSequence typeUrl;

    /**
     * typeUrl is the key under which SerializationRegistry stores this parser.
     */
    public ParametersParser(ByteSequence typeUrl) {
        this.typeUrl = typeUrl;
    }
}
