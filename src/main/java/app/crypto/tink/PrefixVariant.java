package app.crypto.tink;

/** How a key's output prefix is formed. */
public enum PrefixVariant {
    /**
     * Declaration order fixes ordinal(), so reordering the constants changes every ordinal.
     */
    PREFIXED,
    LEGACY_PREFIXED,
    UNPREFIXED
}
