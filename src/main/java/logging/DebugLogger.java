/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only instance.
 */
package logging;

public final class DebugLogger {
    public static final DebugLogger INSTANCE = new DebugLogger();

    private DebugLogger() {
    }
}
