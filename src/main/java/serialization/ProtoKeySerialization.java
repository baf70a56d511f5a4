package serialization;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import proto.OutputPrefixType;

/** A key as its type URL, serialized proto bytes, prefix type and id requirement (null for RAW). */
public final class ProtoKeySerialization implements Serialization {
    public final String typeUrl;
    public final ByteString value;
    public final OutputPrefixType outputPrefixType;
    public final Integer idRequirement;

    /**
     * Fields are stored as passed, with no checks. Callers must keep idRequirement null for RAW,
     * as the class doc states.
     */
    public ProtoKeySerialization(String typeUrl, ByteString value, OutputPrefixType outputPrefixType,
            Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
