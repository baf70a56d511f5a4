/*
 * Pairs a public, mutable count with the CompletionSignal given at construction; callers change
 * the count directly.
 */
package latch;

public final class CountingLatch {
    public int count;
    public final CompletionSignal completion;

    public CountingLatch(int count, CompletionSignal completion) {
        this.count = count;
        this.completion = completion;
    }
}
