package futures;

/** A future whose value (null while pending) holds the result, nullValue or a Failure. */
public abstract class FutureBase {
    /**
     * A single marker compared by identity; it stands for a null result, since null means pending.
     */
    public static final Object nullValue = new Object();
    public static final AtomicHelper atomicHelper = new AtomicHelper();

    public volatile Object value;

    /** Wakes the threads waiting for the value, which casValue has already stored. */
    public static void complete(FutureBase future) {
        // Takes the same monitor casValue locks; waiters must hold it to call wait.
        synchronized (future) {
            future.notifyAll();
        }
    }

    public static final class AtomicHelper {

        /**
         * Compares by identity under the future's lock, so of two racing callers from the same
         * expect only one succeeds.
         */
        public boolean casValue(FutureBase future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }

    /**
     * Wraps a thrown exception so it can sit in value beside ordinary results.
     */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
