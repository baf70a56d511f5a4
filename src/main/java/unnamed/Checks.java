/*
 * requireValue returns its argument unchanged, throwing NullPointerException only for null.
 */
package unnamed;

public final class Checks {

    public static Object requireValue(Object v) {
        if (v == null) {
            throw new NullPointerException();
        }
        return v;
    }
}
