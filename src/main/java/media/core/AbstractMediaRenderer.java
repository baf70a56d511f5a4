package media.core;

import common.TrackSet;

import java.util.List;

/** Base renderer: holds its track group and tracks, and its started state and playback speed. */
public abstract class AbstractMediaRenderer implements MediaRenderer {

    protected final TrackSet group;

    protected final int[] tracks;

    protected boolean started;

    /**
     * Normal speed is 1; reset restores it.
     */
    protected float playbackSpeed = 1f;

    protected AbstractMediaRenderer(TrackSet group, int[] tracks) {
        this.group = group;
        this.tracks = tracks;
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        // Stored as given; no range is checked here.
        playbackSpeed = speed;
    }

    /** Keeps every queued entry: this level has no per-entry timing. */
    @Override
    public int skipTo(long pos, List list) {
        return list.size();
    }

    @Override
    public void reset() {
        // Back to the constructed state, stopped at speed 1; group and tracks are kept.
        started = false;
        playbackSpeed = 1f;
    }
}
