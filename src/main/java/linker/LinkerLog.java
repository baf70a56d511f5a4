/*
 * Formats a message with String.format under Locale.US, so numbers don't follow the device locale,
 * and logs it at debug level with tag LinkerLog.
 */
package linker;

import android.util.Log;

import java.util.Locale;

public final class LinkerLog {
    private LinkerLog() {
    }

    public static void log(String format, Object... args) {
        Log.d("LinkerLog", String.format(Locale.US, format, args));
    }
}
