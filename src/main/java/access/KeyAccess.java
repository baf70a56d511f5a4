package access;

/** Token that grants access to secret key bytes; passed to KeyMaterial.copyOf. */
public final class KeyAccess {
    public static final KeyAccess INSTANCE = new KeyAccess();

    /**
     * The private constructor makes INSTANCE the only token there can be.
     */
    private KeyAccess() {
    }
}
