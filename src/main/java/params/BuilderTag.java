package params;

/** Only selects the ParametersBuilder constructor; callers pass null. */
public final class BuilderTag {
    /**
     * Private, so no instance can exist and null is the only possible argument.
     */
    private BuilderTag() {
    }
}
