/*
 * Delivery is deferred: queue captures the code and action in a Runnable, and flush runs the
 * runnables in FIFO order. Each runnable walks the listener list when it runs, so it reaches the
 * listeners present at flush time, not at queue time.
 */
package media;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/** Queues (code, action) events and hands them to every listener on flush. */
public final class EventListeners {
    public final CopyOnWriteArrayList<BiConsumer<Integer, EventAction>> listeners = new CopyOnWriteArrayList<>();
    /**
     * ArrayDeque has no locking, so queue and flush must run on one thread or be synchronized by
     * their callers.
     */
    public final ArrayDeque<Runnable> queued = new ArrayDeque<>();

    public void queue(int code, EventAction a) {
        queued.add(() -> {
            for (BiConsumer<Integer, EventAction> listener : listeners) {
                listener.accept(code, a);
            }
        });
    }

    public void flush() {
        Runnable next;
        // An event queued by a listener during flush runs in this same loop.
        while ((next = queued.poll()) != null) {
            next.run();
        }
    }
}
