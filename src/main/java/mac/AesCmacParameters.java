/*
 * Immutable AES-CMAC settings: key size, tag size and output-prefix variant, set once by the
 * constructor.
 */
package mac;

import app.crypto.tink.PrefixVariant;

public final class AesCmacParameters {
    public final int keySize;
    public final int tagSize;
    public final PrefixVariant variant;

    public AesCmacParameters(int keySize, int tagSize, PrefixVariant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
