/*
 * Immutable wrapper around one Object reference, which may be of any type or null.
 */
package holders;

public final class Binding {
    public final Object target;

    public Binding(Object target) {
        this.target = target;
    }
}
