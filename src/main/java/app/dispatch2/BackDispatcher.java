package app.dispatch2;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/** Sends back presses to the fallback through the window's OnBackInvokedDispatcher while state is true. */
public final class BackDispatcher {
    public final Runnable fallback;
    public OnBackInvokedDispatcher invoker;
    public boolean state;
    public boolean registered;
    // Created at the first registration, since OnBackInvokedCallback exists only from API 33.
    public OnBackInvokedCallback callback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void applyState(boolean enabled) {
        // Until invoker is set, calls do nothing, and the requested state is not remembered.
        if (invoker == null) {
            return;
        }
        // registered prevents registering the callback twice or unregistering one that was never
        // registered.
        if (enabled && !registered) {
            if (callback == null) {
                // One callback object is reused, so unregister removes the same instance that was
                // registered.
                callback = fallback::run;
            }
            invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
            registered = true;
        } else if (!enabled && registered) {
            invoker.unregisterOnBackInvokedCallback(callback);
            registered = false;
        }
    }
}
