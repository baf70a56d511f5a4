/*
 * Holds a player's current PlaybackInfo with pending-ack, discontinuity and masking state, and
 * turns each new PlaybackInfo into listener events. updatePlaybackInfo stores the new snapshot
 * before notifying, so listeners that read playbackInfo already see it.
 */
package playback;

import analytics.AnalyticsCollector;
import media.Period;

import java.util.ArrayList;
import java.util.List;

public final class PlayerImpl {
    public PlaybackInfo playbackInfo;
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    /**
     * Starts at -1, which lies outside any valid window index.
     */
    public int maskingWindowIndex = -1;
    public long maskingPositionMs;
    public final List<SourceHolder> sourceHolders = new ArrayList<>();
    /**
     * A scratch Period of the kind Timeline.getPeriodByUid fills in and returns.
     */
    public final Period period = new Period();
    public final AnalyticsCollector analyticsCollector;
    public final ListenerSet listeners = new ListenerSet();

    public PlayerImpl(PlaybackInfo playbackInfo, AnalyticsCollector analyticsCollector) {
        this.playbackInfo = playbackInfo;
        this.analyticsCollector = analyticsCollector;
    }

    /** Sends event 0 (timeline changed) and 11 (position discontinuity) as they apply. */
    public void updatePlaybackInfo(PlaybackInfo playbackInfo, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int oldMaskingWindowIndex, boolean repeatCurrentItem) {
        PlaybackInfo previous = this.playbackInfo;
        this.playbackInfo = playbackInfo;
        // Compares references, not contents: a newly built but equal Timeline still sends event 0,
        // with the change reason boxed as an Integer.
        if (playbackInfo.timeline != previous.timeline) {
            listeners.sendEvent(0, Integer.valueOf(timelineChangeReason));
        }
        // Sent after any timeline event, so when both apply listeners get event 0 before event 11.
        if (positionDiscontinuity) {
            listeners.sendEvent(11, new PositionDiscontinuity(discontinuityReason, discontinuityPositionUs));
        }
    }
}
