package caption;

/** A span that marks its text range with emphasis marks of a shape, fill and position. */
public final class EmphasisSpan {
    /**
     * Keys for the shape, fill and position values when they are held in a Bundle.
     */
    public static final String KEY_SHAPE = "shape";
    public static final String KEY_FILL = "fill";
    public static final String KEY_POSITION = "position";

    public final int shape;
    public final int fill;
    public final int position;

    public EmphasisSpan(int shape, int fill, int position) {
        this.shape = shape;
        this.fill = fill;
        this.position = position;
    }
}
