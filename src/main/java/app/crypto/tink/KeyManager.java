package app.crypto.tink;

/** Key-manager handle for one AEAD key type number; the Registry keys it by id. */
public final class KeyManager {
    /**
     * Set once at construction, because the Registry keys the manager by this id.
     */
    public final int id;

    public KeyManager(int id) {
        this.id = id;
    }
}
