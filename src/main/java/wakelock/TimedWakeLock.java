package wakelock;

import android.os.PowerManager;

/** Counts holds on a non-reference-counted wake lock; timedCount of them were taken with a timeout. */
public final class TimedWakeLock {
    public final Object lock = new Object();
    public final PowerManager.WakeLock wakeLock;
    public final String tag;
    public int count;
    public int timedCount;

    public TimedWakeLock(PowerManager.WakeLock wakeLock, String tag) {
        this.wakeLock = wakeLock;
        this.tag = tag;
        // Not reference-counted, so one release frees the lock however many holds remain; count
        // tracks the holds instead.
        wakeLock.setReferenceCounted(false);
    }

    public boolean isHeld() {
        return count > 0;
    }

    /** Drops the timed holds; untimed ones stay. */
    public void drain() {
        // For example, count 5 with timedCount 2 leaves 3; count never drops below 0.
        count = Math.max(0, count - timedCount);
        timedCount = 0;
        if (count == 0) {
            wakeLock.release();
        }
    }

    public void release() {
        if (count > 0 && --count == 0) {
            wakeLock.release();
        }
    }
}
