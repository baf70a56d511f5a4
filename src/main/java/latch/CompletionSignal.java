/*
 * A single callback invoked through signal(); CountingLatch stores one as its completion.
 */
package latch;

public interface CompletionSignal {

    void signal();
}
