/*
 * Immutable bundle of a new PlaybackInfo with an operation-ack count and a discontinuity flag and
 * reason, kept together so they can be applied as one update.
 */
package playback;

public final class PlaybackUpdate {
    public final PlaybackInfo playbackInfo;
    public final int operationAcks;
    public final boolean hasDiscontinuity;
    public final int discontinuityReason;

    public PlaybackUpdate(PlaybackInfo playbackInfo, int operationAcks, boolean hasDiscontinuity, int discontinuityReason) {
        this.playbackInfo = playbackInfo;
        this.operationAcks = operationAcks;
        this.hasDiscontinuity = hasDiscontinuity;
        this.discontinuityReason = discontinuityReason;
    }
}
