/*
 * Holds a value together with a verification mode and a DebugLogger; it has no checking logic of
 * its own.
 */
package versioning;

public final class SpecChecker {
    public final Object value;
    public final int verificationMode;
    public final logging.DebugLogger logger;

    public SpecChecker(Object value, int verificationMode, logging.DebugLogger logger) {
        this.value = value;
        this.verificationMode = verificationMode;
        this.logger = logger;
    }
}
