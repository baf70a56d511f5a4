/*
 * Immutable snapshot of a timeline, the current period id, and the requested and actual positions
 * in microseconds.
 */
package playback;

import media.Timeline;
import source.PeriodId;

public final class PlaybackInfo {
    /**
     * PlayerImpl compares this reference between snapshots to decide whether the timeline changed.
     */
    public final Timeline timeline;
    public final PeriodId periodId;
    public final long requestedPositionUs;
    public final long positionUs;

    public PlaybackInfo(Timeline timeline, PeriodId periodId, long requestedPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.positionUs = positionUs;
    }
}
