/*
 * Holds a count, a shared lock object and a completion state. fail records the cause before it
 * sets done.
 */
package futures;

public final class CountdownFuture {
    public final Object lock = new Object();
    public boolean done;
    public long remaining;
    public Throwable failure;

    public CountdownFuture(long count) {
        this.remaining = count;
    }

    public void complete() {
        done = true;
    }

    public void fail(Throwable t) {
        failure = t;
        done = true;
    }
}
