/*
 * Holds one string value, fixed at construction.
 */
package text;

public final class TextEntry {
    public final String value;

    public TextEntry(String value) {
        this.value = value;
    }
}
