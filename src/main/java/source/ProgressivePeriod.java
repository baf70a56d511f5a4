/*
 * Collects a period's seek map and stream facts, then reports duration, seekability and liveness
 * to its Listener once a seek map exists.
 */
package source;

import extractor.SeekMap;

/** A progressive media period; metadataHeaders is non-null when the stream came with metadata headers. */
public final class ProgressivePeriod {
    public SeekMap seekMap;
    public Object metadataHeaders;
    public long durationUs = -9223372036854775807L;
    public boolean lengthKnown;
    public boolean isLive;
    public int dataType = 1;
    public boolean prepared;
    public final Listener listener;

    public ProgressivePeriod(Listener listener) {
        this.listener = listener;
    }

    public void maybeFinishPrepare() {
        // Returns until a seek map is set, and after that fires at most once per instance.
        if (prepared || seekMap == null) {
            return;
        }
        // Set before the callback, so a re-entrant call from the listener returns early.
        prepared = true;
        listener.onSourceInfoRefreshed(durationUs, seekMap.isSeekable(), isLive);
    }

    public interface Listener {

        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
