/*
 * Holds an XChaCha20Poly1305 key's prefix variant, its secret key material and a boxed Integer id
 * requirement, all final. The constructor is private, so create is the only way to build one, and
 * it passes the arguments through without any checks.
 */
package app.crypto.tink;

import secret.KeyMaterial;

/** An XChaCha20Poly1305 key. */
public final class XChaCha20Poly1305Key extends AbstractMessageBase {
    public final PrefixVariant variant;
    public final KeyMaterial keyMaterial;
    public final Integer idRequirement;

    private XChaCha20Poly1305Key(PrefixVariant variant, KeyMaterial keyMaterial, Integer idRequirement) {
        this.variant = variant;
        this.keyMaterial = keyMaterial;
        this.idRequirement = idRequirement;
    }

    public static XChaCha20Poly1305Key create(PrefixVariant variant, KeyMaterial keyMaterial, Integer idRequirement) {
        return new XChaCha20Poly1305Key(variant, keyMaterial, idRequirement);
    }
}
