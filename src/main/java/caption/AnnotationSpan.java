package caption;

/** A span that annotates its text range (e.g. ruby text) at a position. */
public final class AnnotationSpan {
    /**
     * These are the same strings as Caption.KEY_TEXT and Caption.KEY_POSITION.
     */
    public static final String KEY_TEXT = "text";
    public static final String KEY_POSITION = "position";

    public final String text;
    public final int position;

    public AnnotationSpan(String text, int position) {
        this.text = text;
        this.position = position;
    }
}
