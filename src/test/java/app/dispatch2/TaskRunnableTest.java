/*
 * Drives TaskRunnable through its numeric kinds, each test pairing a kind with the target that
 * kind expects and running it synchronously on the test thread. Robolectric supplies Android
 * framework classes, log capture and a controllable main looper. Tests that post delayed work
 * therefore inspect or idle the shadow looper afterwards. Polling and job-queue tests depend on
 * that looper to observe scheduled delays and handler-posted completion.
 */
package app.dispatch2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;

import androidx.lifecycle.y_2;

import app.dispatch.DialogHost;
import app.dispatch.FragmentActivity;
import app.dispatch.FragmentManager;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    /**
     * An activity whose back press throws a chosen exception, used to test which failures kind 0
     * swallows.
     */
    public static class ThrowingBack extends FragmentActivity {
        RuntimeException toThrow;

        @Override
        public void onBackPressed() {
            throw toThrow;
        }
    }

    /**
     * A fake player that reports index 2, state 3 and playWhenReady true by default, and counts
     * playbackState calls as polls.
     */
    static class Player implements playback.PlaybackControl {
        int index = 2;
        int state = 3;
        boolean ready = true;
        int polls;

        public int currentIndex() {
            return index;
        }

        public int playbackState() {
            polls++;
            return state;
        }

        public boolean playWhenReady() {
            return ready;
        }
    }

    private static void run(Object target, int kind) {
        new TaskRunnable(target, kind).run();
    }

    @Test
    public void backPressFinishesActivity() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        run(a, 0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void backPressSwallowsOnlyKnownFailures() {
        ThrowingBack a = Robolectric.buildActivity(ThrowingBack.class).setup().get();
        // Exceptions carrying exactly these two messages are caught and dropped, so both runs
        // return normally.
        a.toThrow = new IllegalStateException("Can not perform this action after onSaveInstanceState");
        run(a, 0);
        a.toThrow = new NullPointerException("Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference");
        run(a, 0);
        // The same exception types with other messages escape, and they are the same instances
        // that were thrown.
        a.toThrow = new IllegalStateException("other");
        assertSame(a.toThrow, assertThrows(IllegalStateException.class, () -> run(a, 0)));
        a.toThrow = new NullPointerException("other");
        assertSame(a.toThrow, assertThrows(NullPointerException.class, () -> run(a, 0)));
    }

    @Test
    public void tellsDismissListener() {
        DialogHost host = new DialogHost();
        host.dialog = new Dialog(RuntimeEnvironment.getApplication());
        List<Object> got = new ArrayList<>();
        host.dismissListener = got::add;
        // The dismiss listener receives the dialog itself.
        run(host, 1);
        assertEquals(List.of(host.dialog), got);
    }

    @Test
    public void runsPendingFragmentActions() {
        FragmentManager manager = new FragmentManager();
        List<Integer> ran = new ArrayList<>();
        manager.pending.add(() -> ran.add(1));
        manager.pending.add(() -> ran.add(2));
        // Pending actions run in insertion order, and the list is emptied afterwards.
        run(manager, 2);
        assertEquals(List.of(1, 2), ran);
        assertTrue(manager.pending.isEmpty());
    }

    @Test
    public void postsLiveValue() {
        y_2 live = new y_2();
        live.f = "x";
        run(live, 3);
        assertEquals("x", live.value);
        assertSame(y_2.k, live.f);
    }

    @Test
    public void refreshes() {
        int[] calls = {0};
        run((ui.Refresher) () -> calls[0]++, 4);
        assertEquals(1, calls[0]);
    }

    @Test
    public void timesOutRpcOnce() {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        // The first run fails the task, so trySetException then returns false. A second run on the
        // completed source logs nothing more, leaving a single "No response" line.
        run(source, 5);
        assertFalse(source.trySetException(new Exception()));
        run(source, 5);
        assertEquals(1, ShadowLog.getLogsForTag("Rpc").size());
        assertEquals("No response", ShadowLog.getLogsForTag("Rpc").get(0).msg);
    }

    @Test
    public void forceReleasesWakeLock() {
        PowerManager pm = RuntimeEnvironment.getApplication().getSystemService(PowerManager.class);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "t");
        wakelock.TimedWakeLock lock = new wakelock.TimedWakeLock(wl, "t");
        wl.acquire();
        // Even with a count of 3 and one timed hold, the timeout fully releases both wrappers and
        // logs the tag with a force-release note.
        lock.count = 3;
        lock.timedCount = 1;
        run(lock, 6);
        assertFalse(lock.isHeld());
        assertFalse(wl.isHeld());
        assertEquals("t ** IS FORCE-RELEASED ON TIMEOUT **", ShadowLog.getLogsForTag("WakeLock").get(0).msg);
    }

    @Test
    public void notifiesAuthListeners() {
        FirebaseAuth auth = new FirebaseAuth();
        List<FirebaseAuth> got = new ArrayList<>();
        // Each registered callback is called once with the auth instance, so two callbacks give
        // two entries.
        auth.d.add((auth.AuthCallback) got::add);
        auth.d.add((auth.AuthCallback) got::add);
        run(auth, 7);
        assertEquals(List.of(auth, auth), got);
    }

    @Test
    public void pollsPlaybackProgress() {
        tracking.ProgressTracker tracker = new tracking.ProgressTracker(new Handler(Looper.getMainLooper()));
        Player player = new Player();
        tracker.player = player;
        // The first poll records index 2. With state 3 and playWhenReady true, another poll is due
        // within 500 ms, which makes two playbackState calls.
        run(tracker, 8);
        assertEquals(2, tracker.lastIndex);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, player.polls);
    }

    /**
     * Returns the delay in ms until the next scheduled poll, or -1 when none is scheduled. It then
     * removes the handler's callbacks so that later calls start clean.
     */
    private static long repollDelay(Player player) {
        tracking.ProgressTracker tracker = new tracking.ProgressTracker(new Handler(Looper.getMainLooper()));
        tracker.player = player;
        run(tracker, 8);
        Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
        tracker.handler.removeCallbacksAndMessages(null);
        return next.isZero() ? -1 : next.toMillis() - SystemClock.uptimeMillis();
    }

    @Test
    public void repollDelayFollowsPlaybackState() {
        Player player = new Player();
        player.ready = false;
        // With playWhenReady false: state 3 repolls after 1000 ms, state 2 after 200 ms, and state
        // 1 schedules nothing, nor does a null player.
        assertEquals(1000, repollDelay(player));
        player.state = 2;
        assertEquals(200, repollDelay(player));
        player.state = 1;
        assertEquals(-1, repollDelay(player));
        assertEquals(-1, repollDelay(null));
    }

    @Test
    public void repliesNull() {
        List<Object> got = new ArrayList<>();
        // Kind 9 sends a single null reply; singletonList is used because List.of rejects null
        // elements.
        run(new plugin.PluginBridge(null, (reply.ReplySender) got::add), 9);
        assertEquals(java.util.Collections.singletonList(null), got);
    }

    @Test
    public void throwNullKindsThrow() {
        // Both kinds throw NullPointerException for these targets.
        assertThrows(NullPointerException.class, () -> run(new Object(), 10));
        assertThrows(NullPointerException.class, () -> run(new io.flutter.plugin.platform.n_2(), 11));
    }

    @Test
    public void drainsJobsThenFinishesOnHandler() {
        List<Object> handled = new ArrayList<>();
        boolean[] finished = {false};
        // Jobs from the source are handled before the backlog, and each handled job is marked
        // finished.
        jobs.JobQueue queue = new jobs.JobQueue(handled::add, () -> finished[0] = true);
        jobs.Job a = new jobs.Job("a");
        queue.backlog.add(a);
        queue.backlog.add(new jobs.Job("b"));
        List<jobs.Job> fromSource = new ArrayList<>(List.of(new jobs.Job("s")));
        queue.source = () -> fromSource.isEmpty() ? null : fromSource.remove(0);
        run(new plugin.PluginBridge(queue, new Handler(Looper.getMainLooper())), 13);
        assertEquals(List.of("s", "a", "b"), handled);
        assertTrue(a.finished);
        // The finish callback is posted to the handler, so it runs only once the looper idles.
        assertFalse(finished[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(finished[0]);
    }
}
