/*
 * run returns at once: it hands ProfileInstaller.writeProfile to a new single-thread executor, so
 * the write happens off the caller's thread.
 */
package profile;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Writes the app's profile (kind 0, the only kind) on a background thread. */
public final class ProfileTask implements Runnable {
    public final Context context;
    public final int kind;

    public ProfileTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A core size of 0 with zero keep-alive lets the worker thread end once the queue is
        // empty, so the pool needs no shutdown call.
        new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()).execute(() -> ProfileInstaller.writeProfile(context));
    }
}
