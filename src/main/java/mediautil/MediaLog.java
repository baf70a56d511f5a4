/*
 * Forwards an error message and its throwable to Logcat at error level.
 */
package mediautil;

import android.util.Log;

public final class MediaLog {

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
