/*
 * Applies ContainerOperations to one fixed ViewGroup container.
 */
package app.dispatch;

import android.view.ViewGroup;

public final class OperationController {
    public final ViewGroup container;

    public OperationController(ViewGroup container) {
        this.container = container;
    }

    public final void applyOperation(ContainerOperation op) {
        // A view whose parent is already this container is not added again; the final visibility
        // is applied in both cases.
        if (op.view.getParent() != container) {
            container.addView(op.view);
        }
        op.view.setVisibility(op.finalVisibility);
    }
}
