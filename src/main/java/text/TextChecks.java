/*
 * isBlank is true for empty or whitespace-only text; null throws.
 */
package text;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(String s) {
        return s.isBlank();
    }
}
