/*
 * Pairs a ViewOwner with a Bundle of saved view state; unlike the owner, the bundle field is not
 * final and can be replaced.
 */
package app.dispatch;

import android.os.Bundle;

public final class PendingViewState {
    public final ViewOwner viewOwner;
    public Bundle savedViewState;

    public PendingViewState(ViewOwner viewOwner, Bundle savedViewState) {
        this.viewOwner = viewOwner;
        this.savedViewState = savedViewState;
    }
}
