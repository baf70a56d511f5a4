/*
 * Global FIPS flag. The field is volatile, so a write on one thread is visible to every other
 * thread.
 */
package fips;

public final class FipsMode {
    public static volatile boolean enabled;

    private FipsMode() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
