/*
 * Runs a boolean consumer under one static lock, so work from every RefreshJob instance runs one
 * at a time, not just per instance.
 */
package refresh;

import java.util.function.Consumer;

public final class RefreshJob {
    public static final Object LOCK = new Object();
    public final Consumer<Boolean> work;

    public RefreshJob(Consumer<Boolean> work) {
        this.work = work;
    }

    public void perform(boolean flag) {
        synchronized (LOCK) {
            work.accept(flag);
        }
    }
}
