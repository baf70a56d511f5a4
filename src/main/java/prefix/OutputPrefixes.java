package prefix;

public final class OutputPrefixes {
    /** The output prefix of a raw key. */
    public static final byte[] EMPTY_PREFIX = new byte[0];

    /**
     * Holds constants only, so it cannot be instantiated.
     */
    private OutputPrefixes() {
    }
}
