/*
 * Only copyOf can build one; it clones the array, so later edits to the caller's array leave the
 * key unchanged.
 */
package secret;

import access.KeyAccess;

/** Secret key bytes. */
public final class KeyMaterial {
    public final byte[] bytes;

    private KeyMaterial(byte[] bytes) {
        this.bytes = bytes;
    }

    public static KeyMaterial copyOf(byte[] bytes, KeyAccess access) {
        return new KeyMaterial(bytes.clone());
    }
}
