package render;

/** Holds a FrameState. */
public final class FrameRef {
    /**
     * Starts null, and is typed as Object until a FrameState is stored.
     */
    public Object value;
}
