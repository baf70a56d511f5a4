package playback;

import media.Period;
import media.Timeline;

import java.util.Arrays;

/** The timelines of a playlist's sources, one after another; its periods are theirs in order. */
public final class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline[] timelines) {
        // Copies the period references once, in order: timelines of 2 and 3 periods give 5.
        super(Arrays.stream(timelines).flatMap(t -> Arrays.stream(t.periods)).toArray(Period[]::new));
        this.timelines = timelines;
    }
}
