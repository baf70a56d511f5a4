/*
 * Holds the Context that ComponentActivity sets in onCreate; it is null until then.
 */
package app.dispatch2;

import android.content.Context;

public final class ContextHolder {
    public Context attached;
}
