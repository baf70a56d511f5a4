package timeline;

import app.profileinstaller.TimeWindow;

import immutable.Comparison;

public final class WindowComparators {
    /** By start time, then by offset. */
    public static final Comparison ORDER = new Comparison() {
        @Override
        public int compare(Object a, Object b) {
            TimeWindow x = (TimeWindow) a;
            TimeWindow y = (TimeWindow) b;
            int byStart = Long.compare(x.startTimeUs, y.startTimeUs);
            return byStart != 0 ? byStart : Long.compare(x.offsetUs, y.offsetUs);
        }
    };

    private WindowComparators() {
    }
}
