/*
 * Each call to reportWhenDrawn queues one task on the executor; a lock-guarded flag lets only the
 * first of these tasks to run invoke the report.
 */
package app.dispatch2;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/** Reports the activity fully drawn once, on the executor's next run. */
public final class DrawnReporter {
    public final Executor executor;
    public final Function0 reportFullyDrawn;
    public final Object lock = new Object();
    public boolean reported;

    public DrawnReporter(Executor executor, Function0 reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public void reportWhenDrawn() {
        executor.execute(() -> {
            // Only the check and the setting of the flag hold the lock; the report itself runs
            // outside it, so the callback never runs while the lock is held.
            synchronized (lock) {
                if (reported) {
                    return;
                }
                reported = true;
            }
            reportFullyDrawn.invoke();
        });
    }
}
