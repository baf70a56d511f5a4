package app.crypto.tink;

/** Key-manager handle for one AEAD key type number; the Registry keys it by id. */
public final class BooleanParcel {
    public final int id;

    public BooleanParcel(int id) {
        this.id = id;
    }
}
