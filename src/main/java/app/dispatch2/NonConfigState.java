package app.dispatch2;

import androidx.lifecycle.r0_2;

/** What an activity keeps across a configuration change: its view-model store. */
public final class NonConfigState {
    /**
     * getLastNonConfigurationInstance returns this to the new activity after the change.
     */
    public final r0_2 store;

    public NonConfigState(r0_2 store) {
        this.store = store;
    }
}
