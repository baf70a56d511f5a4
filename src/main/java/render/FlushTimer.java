package render;

/** Time elapsed since the last flush, and the frame state a flush is flagged on. */
public final class FlushTimer {
    public long elapsed;
    public final FrameRef holder;

    /**
     * The holder is shared, not copied, so later changes to its value are seen here.
     */
    public FlushTimer(FrameRef holder) {
        this.holder = holder;
    }
}
