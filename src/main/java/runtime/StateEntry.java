/*
 * Wraps one value as an entry of a StateHolder's items.
 */
package runtime;

public final class StateEntry {
    public final Object value;

    public StateEntry(Object value) {
        this.value = value;
    }
}
