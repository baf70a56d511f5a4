package app.crypto.tink;

import secret.KeyMaterial;

/** An XChaCha20Poly1305 key. */
public final class TransportRecord extends AbstractMessageBase {
    public final PrefixVariant variant;
    public final KeyMaterial keyMaterial;
    public final Integer idRequirement;

    private TransportRecord(PrefixVariant variant, KeyMaterial keyMaterial, Integer idRequirement) {
        this.variant = variant;
        this.keyMaterial = keyMaterial;
        this.idRequirement = idRequirement;
    }

    public static TransportRecord create(PrefixVariant variant, KeyMaterial keyMaterial, Integer idRequirement) {
        return new TransportRecord(variant, keyMaterial, idRequirement);
    }
}
