/*
 * Holds one frame's flag marking that a flush is pending.
 */
package render;

public final class FrameState {
    public boolean flushPending;
}
