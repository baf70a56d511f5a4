/*
 * Payload of event 11: the discontinuity reason and its position in microseconds.
 */
package playback;

public final class PositionDiscontinuity {
    public final int reason;
    public final long positionUs;

    public PositionDiscontinuity(int reason, long positionUs) {
        this.reason = reason;
        this.positionUs = positionUs;
    }
}
