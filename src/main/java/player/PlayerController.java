package player;

import runtime.StateHolder;

/** Gives access to a player's state from the thread that built it. */
public final class PlayerController {
    public final StateHolder state;
    /**
     * Captured at construction, so the building thread is the only one ensureThread accepts.
     */
    private final Thread thread = Thread.currentThread();

    public PlayerController(StateHolder state) {
        this.state = state;
    }

    public void ensureThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Player accessed on the wrong thread");
        }
    }
}
