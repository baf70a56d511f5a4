/*
 * Holds the current Toast, or null when none is set.
 */
package toast;

import android.widget.Toast;

public final class ToastHolder {
    public Toast toast;
}
