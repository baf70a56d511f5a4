/*
 * Builds a Handler on a looper whose messages are asynchronous, so synchronization barriers do not
 * hold them back.
 */
package profile;

import android.os.Handler;
import android.os.Looper;

public final class HandlerCompat {

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
