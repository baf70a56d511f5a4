package concurrent;

import android.os.StrictMode;

/** Thread priority (an android.os.Process value) and optional thread policy for the tasks it runs. */
public final class PriorityRunner {
    public final int priority;
    /**
     * Optional, as the class comment says, so this may be null.
     */
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityRunner(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
