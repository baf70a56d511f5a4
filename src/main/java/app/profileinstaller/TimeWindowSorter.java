package app.profileinstaller;

import immutable.OrderingBase;

public final class TimeWindowSorter {
    /** Ascending start time, an unset start counting as 0. */
    public static final OrderingBase BY_START = new OrderingBase() {
        @Override
        public int compare(Object a, Object b) {
            return Long.compare(start((TimeWindow) a), start((TimeWindow) b));
        }
    };

    private TimeWindowSorter() {
    }

    private static long start(TimeWindow window) {
        return window.startTimeUs == -9223372036854775807L ? 0L : window.startTimeUs;
    }
}
