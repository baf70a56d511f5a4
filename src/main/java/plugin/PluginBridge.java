package plugin;

/** A plugin's job queue and its callback: a Handler for a draining bridge, a ResultSink for a reply bridge. */
public final class PluginBridge {
    /**
     * Typed as Object; callers cast according to the kind of bridge.
     */
    public final Object queue;
    public final Object callback;

    public PluginBridge(Object queue, Object callback) {
        this.queue = queue;
        this.callback = callback;
    }
}
