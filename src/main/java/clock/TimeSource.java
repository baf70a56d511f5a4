/*
 * Immutable holder for one int kind, fixed at construction.
 */
package clock;

public final class TimeSource {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }
}
