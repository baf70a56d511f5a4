/*
 * Holds a SequenceView of StateEntry items, stored as given.
 */
package runtime;

import immutable.SequenceView;

public final class StateHolder {
    /** StateEntry items. */
    public final SequenceView items;

    public StateHolder(SequenceView items) {
        this.items = items;
    }
}
