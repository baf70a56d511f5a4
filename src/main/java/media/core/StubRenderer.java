/*
 * Renderer that reports track type 0 and flags 0, does nothing when asked to render and has no
 * state. It hands the base class a one-element array holding the track number.
 */
package media.core;

import common.TrackSet;

import java.util.List;

public final class StubRenderer extends AbstractMediaRenderer {

    public StubRenderer(int track, int i, TrackSet group) {
        super(group, new int[]{track});
    }

    @Override
    public final int getTrackType() {
        return 0;
    }

    @Override
    public final int getFlags() {
        return 0;
    }

    @Override
    public final void render(long position, long timeAndSize, List data, chunk.ChunkCursor[] cursors) {
    }

    @Override
    public final Object getState() {
        return null;
    }
}
