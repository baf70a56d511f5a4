/*
 * Wraps a parsed AesCmacKey message and exposes its version, params and key bytes through this
 * module's types. Instances come only from the static parseFrom because the constructor is
 * private, and malformed bytes surface as InvalidProtocolBufferException.
 */
package proto;

import bytes.ByteSequence;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** The AesCmacKey proto, parsed by Tink's generated message. */
public final class AesCmacKeyProto {
    private final com.google.crypto.tink.proto.AesCmacKey message;

    private AesCmacKeyProto(com.google.crypto.tink.proto.AesCmacKey message) {
        this.message = message;
    }

    public static AesCmacKeyProto parseFrom(ByteString value, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return new AesCmacKeyProto(com.google.crypto.tink.proto.AesCmacKey.parseFrom(value, registry));
    }

    public int getVersion() {
        return message.getVersion();
    }

    public com.google.crypto.tink.proto.AesCmacParams getParams() {
        return message.getParams();
    }

    public ByteSequence getKeyValue() {
        // Turns the proto's ByteString into a fresh byte array and hands it to
        // ByteSequence.copyOf, so callers get this module's byte type.
        return ByteSequence.copyOf(message.getKeyValue().toByteArray());
    }
}
