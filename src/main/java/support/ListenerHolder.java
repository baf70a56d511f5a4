/*
 * Holds one listener object, fixed at construction.
 */
package support;

public final class ListenerHolder {
    public final Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
