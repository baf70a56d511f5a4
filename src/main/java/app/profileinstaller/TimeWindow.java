/*
 * Holds an immutable copy of a segment list with a start time and an offset, and derives the end
 * time once at construction.
 */
package app.profileinstaller;

import immutable.ImmutableSequence;

import java.util.List;

public final class TimeWindow {

    public final ImmutableSequence segments;

    public final long startTimeUs;

    public final long offsetUs;

    public final long endTimeUs;

    public TimeWindow(List list, long startTimeUs, long offsetUs) {
        this.segments = ImmutableSequence.copyOf(list);
        this.startTimeUs = startTimeUs;
        this.offsetUs = offsetUs;
        // If either input equals -9223372036854775807, the end is that same value; otherwise, for
        // example, start 1000 plus offset 500 gives 1500.
        this.endTimeUs = (startTimeUs == -9223372036854775807L || offsetUs == -9223372036854775807L) ? -9223372036854775807L : startTimeUs + offsetUs;
    }
}
