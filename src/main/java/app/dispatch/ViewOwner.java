/*
 * Owns a StateController built with itself as the state owner.
 */
package app.dispatch;

public final class ViewOwner implements state.StateOwner {
    public final state.StateController stateController = new state.StateController(this);
}
