package layer;

/** A layer scope's drawing settings: whether it renders offscreen and its compositing strategy. */
public final class LayerSettings implements LayerScope {
    /**
     * False and 0 until set.
     */
    public boolean offscreen;
    public int strategy;
}
