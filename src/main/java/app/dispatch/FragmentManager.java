package app.dispatch;

import android.os.Bundle;

import java.util.ArrayList;

/** The fragment manager: its queued actions and its saved state. */
public final class FragmentManager {
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public final Bundle state = new Bundle();

    /** Runs queued actions in order, including those added meanwhile; returns whether any ran. */
    public boolean runPending(boolean allowStateLoss) {
        boolean ran = false;
        while (!pending.isEmpty()) {
            // Each action is removed before it runs. An action that throws is already gone, and
            // actions it queues are run in this same loop.
            pending.remove(0).run();
            ran = true;
        }
        return ran;
    }

    public Bundle saveAll() {
        // Returns a shallow copy, so later puts into state do not reach the Bundle already
        // returned.
        return new Bundle(state);
    }
}
