/*
 * Immutable HMAC settings: key size, tag size, hash function and output-prefix variant.
 */
package mac;

import app.crypto.tink.PrefixVariant;

public final class HmacParameters {
    /**
     * Constant names match the proto HashType names, which HmacSerialization.toHashType relies on
     * when it maps by name.
     */
    public enum HashType {
        SHA1,
        SHA224,
        SHA256,
        SHA384,
        SHA512
    }

    public final int keySize;
    public final int tagSize;
    public final HashType hashType;
    public final PrefixVariant variant;

    public HmacParameters(int keySize, int tagSize, HashType hashType, PrefixVariant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }
}
