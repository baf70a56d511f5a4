/*
 * Drains a task queue on the calling thread.
 */
package tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TaskRunner {
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public TaskRunner(Executor executor) {
        this.executor = executor;
    }

    public void runTasks() {
        Runnable task;
        // Tasks queued mid-run also run; an exception stops the loop and leaves the rest queued.
        while ((task = tasks.poll()) != null) {
            task.run();
        }
    }
}
