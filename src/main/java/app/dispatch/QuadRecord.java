package app.dispatch;

import android.os.Bundle;

public final class QuadRecord {
    public final ViewOwner viewOwner;
    public Bundle savedViewState;

    public QuadRecord(ViewOwner viewOwner, Bundle savedViewState) {
        this.viewOwner = viewOwner;
        this.savedViewState = savedViewState;
    }
}
