package app.dispatch2;

public final class PendingRunnable {
    public Runnable pending;

    /** Takes the pending work, clears it, then runs it if there was any. */
    public static void process(PendingRunnable p) {
        Runnable r = p.pending;
        // Cleared before running, so work stored during the run is kept rather than wiped.
        p.pending = null;
        if (r != null) {
            r.run();
        }
    }
}
