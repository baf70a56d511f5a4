/*
 * A timeline as a flat array of periods, with lookup of a period by uid.
 */
package media;

public class Timeline {
    public final Period[] periods;

    public Timeline(Period... periods) {
        this.periods = periods;
    }

    public boolean isEmpty() {
        return periods.length == 0;
    }

    /**
     * Linear search: copies the first match's uid and position into the caller's Period and
     * returns it, so one Period can be reused; an unknown uid throws.
     */
    public Period getPeriodByUid(Object uid, Period period) {
        for (Period p : periods) {
            if (p.uid.equals(uid)) {
                period.uid = p.uid;
                period.positionInWindowUs = p.positionInWindowUs;
                return period;
            }
        }
        throw new IllegalArgumentException("Unknown period " + uid);
    }
}
