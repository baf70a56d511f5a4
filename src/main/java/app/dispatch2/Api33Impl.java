package app.dispatch2;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class Api33Impl {

    /** Needs API 33; the caller checks the SDK. */
    public static OnBackInvokedDispatcher dispatcherOf(Activity a) {
        // getOnBackInvokedDispatcher exists only from API 33. On older devices this call throws
        // NoSuchMethodError.
        return a.getOnBackInvokedDispatcher();
    }
}
