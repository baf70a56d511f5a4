/*
 * Immutable holder of one Binding reference, set once at construction.
 */
package hls;

import holders.Binding;

public final class ChunkTracker {
    public final Binding binding;

    public ChunkTracker(Binding binding) {
        this.binding = binding;
    }
}
