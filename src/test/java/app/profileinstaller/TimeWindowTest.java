/*
 * Checks that TimeWindow derives its end time from start plus offset and keeps its own
 * unmodifiable copy of the segment list.
 */
package app.profileinstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class TimeWindowTest {
    /**
     * Marks an unset time; if either input equals it, the end time is this value instead of a sum.
     */
    private static final long UNSET = -9223372036854775807L;

    @Test
    public void endTimeIsStartPlusOffsetAndSegmentsAreACopy() {
        List<Object> segments = new ArrayList<>(List.of("a", "b"));
        TimeWindow window = new TimeWindow(segments, 1000, 500);
        // Adding to the list after construction must not show in the window, which proves the list
        // was copied.
        segments.add("c");
        assertEquals(1500, window.endTimeUs);
        assertEquals(List.of("a", "b"), window.segments);
        assertThrows(UnsupportedOperationException.class, () -> window.segments.add("d"));
    }

    @Test
    public void anUnsetStartOrOffsetGivesAnUnsetEndTime() {
        assertEquals(UNSET, new TimeWindow(List.of(), UNSET, 500).endTimeUs);
        assertEquals(UNSET, new TimeWindow(List.of(), 1000, UNSET).endTimeUs);
    }
}
