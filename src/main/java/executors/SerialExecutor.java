package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs posted tasks one at a time, in order, each on the delegate once the previous one has finished. */
public final class SerialExecutor implements Executor {
    public final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    public synchronized void post(Runnable r) {
        // Wraps the task so that the next one starts when it ends.
        queue.add(() -> {
            try {
                r.run();
            } finally {
                // In finally, so a task that throws still starts the next one.
                next();
            }
        });
        // Starts only when idle; otherwise the running task's finally picks this one up.
        if (active == null) {
            next();
        }
    }

    private synchronized void next() {
        active = queue.poll();
        if (active != null) {
            delegate.execute(active);
        }
    }

    @Override
    public void execute(Runnable r) {
        post(r);
    }
}
