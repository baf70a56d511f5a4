/*
 * Holds one Object target, fixed at construction and returned by getTarget.
 */
package node;

public final class NodeHolder {
    private final Object target;

    public NodeHolder(Object target) {
        this.target = target;
    }

    public Object getTarget() {
        return target;
    }
}
