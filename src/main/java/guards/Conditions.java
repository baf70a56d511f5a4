/*
 * Argument check: require(false) throws an IllegalArgumentException with no message, and
 * require(true) returns normally.
 */
package guards;

public final class Conditions {

    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
