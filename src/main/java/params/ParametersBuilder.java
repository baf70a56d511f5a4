/*
 * Callers set the public fields directly, then build copies them into an HmacParameters; unset
 * fields pass through as zero or null.
 */
package params;

import app.crypto.tink.PrefixVariant;

import mac.HmacParameters;

public final class ParametersBuilder {
    public int keySize;
    public int tagSize;
    public HmacParameters.HashType hashType;
    public PrefixVariant variant;

    public ParametersBuilder(BuilderTag tag) {
    }

    public HmacParameters build() {
        return new HmacParameters(keySize, tagSize, hashType, variant);
    }
}
