/*
 * Sets one visibility on every element of a raw list; each element must be a View, otherwise the
 * cast fails.
 */
package app.dispatch;

import android.view.View;

import java.util.ArrayList;

public final class TransitionViews {

    public static void setVisibility(int visibility, ArrayList views) {
        for (Object v : views) {
            ((View) v).setVisibility(visibility);
        }
    }
}
