package core;

/**
 * One key of a keyset: its primitive, id and output prefix (5 bytes for a prefixed key, empty for
 * a raw one).
 */
public final class PrimitiveEntry {
    public final Object primitive;
    public final int keyId;
    private final byte[] outputPrefix;

    public PrimitiveEntry(Object primitive, int keyId, byte[] outputPrefix) {
        this.primitive = primitive;
        this.keyId = keyId;
        // Copied on the way in and out, so no caller can change the stored prefix.
        this.outputPrefix = outputPrefix.clone();
    }

    public byte[] getOutputPrefix() {
        return outputPrefix.clone();
    }
}
