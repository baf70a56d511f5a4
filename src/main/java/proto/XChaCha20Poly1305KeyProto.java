/*
 * Wraps a parsed XChaCha20Poly1305Key message and exposes its version and key bytes, since this
 * key has no params. Instances come only from the static parseFrom because the constructor is
 * private, and malformed bytes surface as InvalidProtocolBufferException.
 */
package proto;

import bytes.ByteSequence;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/** The XChaCha20Poly1305Key proto, parsed by Tink's generated message. */
public final class XChaCha20Poly1305KeyProto {
    private final com.google.crypto.tink.proto.XChaCha20Poly1305Key message;

    private XChaCha20Poly1305KeyProto(com.google.crypto.tink.proto.XChaCha20Poly1305Key message) {
        this.message = message;
    }

    public static XChaCha20Poly1305KeyProto parseFrom(ByteString value, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return new XChaCha20Poly1305KeyProto(com.google.crypto.tink.proto.XChaCha20Poly1305Key.parseFrom(value, registry));
    }

    public int getVersion() {
        return message.getVersion();
    }

    public ByteSequence getKeyValue() {
        // Turns the proto's ByteString into a fresh byte array and hands it to
        // ByteSequence.copyOf, so callers get this module's byte type.
        return ByteSequence.copyOf(message.getKeyValue().toByteArray());
    }
}
