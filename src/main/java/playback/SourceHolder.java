/*
 * Mutable holder of one Timeline, kept per entry in PlayerImpl's sourceHolders.
 */
package playback;

import media.Timeline;

public final class SourceHolder {
    public Timeline timeline;
}
