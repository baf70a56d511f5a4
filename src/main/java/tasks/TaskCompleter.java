/*
 * Fails a SettableTask with an exception, at most once.
 */
package tasks;

import concurrent.SettableTask;
import futures.FutureBase;

public final class TaskCompleter {
    public final SettableTask future;

    public TaskCompleter(SettableTask future) {
        this.future = future;
    }

    public void setError(Exception e) {
        // The swap succeeds only from null, so any call after the task has completed does nothing.
        if (FutureBase.atomicHelper.casValue(future, null, new FutureBase.Failure(e))) {
            FutureBase.complete(future);
        }
    }
}
