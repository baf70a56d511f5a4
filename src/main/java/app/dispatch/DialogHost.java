/*
 * Holds a Dialog and its dismiss listener as mutable public fields.
 */
package app.dispatch;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogHost {
    public DialogInterface.OnDismissListener dismissListener;
    public Dialog dialog;
}
