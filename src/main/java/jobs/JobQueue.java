/*
 * Delivers each payload given to handle straight to the constructor's handler, and runs onFinish
 * each time finish is called.
 */
package jobs;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class JobQueue {
    public JobSource source;
    public final ArrayList<Job> backlog = new ArrayList<>();
    public final Consumer<Object> handler;
    public final Runnable onFinish;

    public JobQueue(Consumer<Object> handler, Runnable onFinish) {
        this.handler = handler;
        this.onFinish = onFinish;
    }

    /**
     * Runs on the caller's thread, and any exception from the handler propagates to the caller.
     */
    public void handle(Object payload) {
        handler.accept(payload);
    }

    public void finish() {
        onFinish.run();
    }
}
