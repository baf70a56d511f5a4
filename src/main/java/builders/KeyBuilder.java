package builders;

import app.crypto.tink.PrefixVariant;
import mac.AesCmacKey;
import mac.AesCmacParameters;
import mac.HmacKey;
import mac.HmacParameters;
import secret.KeyMaterial;

/** Builds HMAC keys, AES-CMAC parameters and AES-CMAC keys; the tag argument picks which. */
public final class KeyBuilder {
    public Object parameters;
    public KeyMaterial keyMaterial;
    /** The Integer id requirement of a key, or the PrefixVariant of CMAC parameters. */
    public Object idOrVariant;
    public int keySize;
    public int tagSize;

    /**
     * The constructors keep no state, so every field starts at null or 0.
     */
    public KeyBuilder(ParametersTag tag) {
    }

    public KeyBuilder(HmacKeyTag tag) {
    }

    public KeyBuilder(CmacKeyTag tag) {
    }

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public void setTagSize(int tagSize) {
        this.tagSize = tagSize;
    }

    public AesCmacParameters buildCmacParameters() {
        // Casts idOrVariant to PrefixVariant; any other type there throws ClassCastException.
        return new AesCmacParameters(keySize, tagSize, (PrefixVariant) idOrVariant);
    }

    public HmacKey buildHmacKey() {
        // Needs parameters as HmacParameters and idOrVariant as an Integer or null, otherwise
        // ClassCastException.
        return new HmacKey((HmacParameters) parameters, keyMaterial, (Integer) idOrVariant);
    }

    public AesCmacKey buildCmacKey() {
        // Needs parameters as AesCmacParameters and idOrVariant as an Integer or null.
        return new AesCmacKey((AesCmacParameters) parameters, keyMaterial, (Integer) idOrVariant);
    }
}
