/*
 * A Runnable that accepts only kind 22, for which it calls runTasks on its target; any other kind
 * throws IllegalArgumentException.
 */
package playback;

import tasks.TaskRunner;

public final class TaskAction implements Runnable {
    public final Object target;
    public final int kind;

    public TaskAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // For kind 22 the target must be a TaskRunner, or the cast throws ClassCastException.
        if (kind != 22) {
            throw new IllegalArgumentException(String.valueOf(kind));
        }
        ((TaskRunner) target).runTasks();
    }
}
