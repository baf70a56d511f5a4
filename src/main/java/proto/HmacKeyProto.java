/*
 * Wraps a parsed HmacKey message and exposes its version, params and key bytes through this
 * module's types. Instances come only from the static parseFrom because the constructor is
 * private, and malformed bytes surface as InvalidProtocolBufferException.
 */
package proto;

import bytes.ByteSequence;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** The HmacKey proto, parsed by Tink's generated message. */
public final class HmacKeyProto {
    private final com.google.crypto.tink.proto.HmacKey message;

    private HmacKeyProto(com.google.crypto.tink.proto.HmacKey message) {
        this.message = message;
    }

    public static HmacKeyProto parseFrom(ByteString value, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return new HmacKeyProto(com.google.crypto.tink.proto.HmacKey.parseFrom(value, registry));
    }

    public int getVersion() {
        return message.getVersion();
    }

    public com.google.crypto.tink.proto.HmacParams getParams() {
        return message.getParams();
    }

    public ByteSequence getKeyValue() {
        // Turns the proto's ByteString into a fresh byte array and hands it to
        // ByteSequence.copyOf, so callers get this module's byte type.
        return ByteSequence.copyOf(message.getKeyValue().toByteArray());
    }
}
