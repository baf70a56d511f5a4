package app.dispatch;

import android.view.View;

/** A view and the visibility (View.VISIBLE, INVISIBLE or GONE) it ends with in its container. */
public final class ContainerOperation {
    public final View view;
    /**
     * OperationController.applyOperation applies this after the view is in the container.
     */
    public final int finalVisibility;

    public ContainerOperation(View view, int finalVisibility) {
        this.view = view;
        this.finalVisibility = finalVisibility;
    }
}
