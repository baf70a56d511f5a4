package builders;

/** Only selects a KeyBuilder constructor; callers pass null. */
public final class HmacKeyTag {
    /**
     * Private, so no instance can exist; pass null.
     */
    private HmacKeyTag() {
    }
}
