/*
 * Contract for a renderer: it reports its track type and flags, renders data against chunk
 * cursors, changes speed, skips and resets.
 */
package media.core;

import java.util.List;

public interface MediaRenderer {

    int getTrackType();

    int getFlags();

    void render(long position, long timeAndSize, List data, chunk.ChunkCursor[] datum);

    void start();

    void setPlaybackSpeed(float speed);

    Object getState();

    int skipTo(long pos, List list);

    void reset();
}
