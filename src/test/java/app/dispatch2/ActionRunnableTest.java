/*
 * Drives ActionRunnable through each numeric kind it dispatches on, one test per kind, under
 * Robolectric so views, toasts, logs and the main looper work on the JVM. Each test builds the
 * target object that a kind expects and passes it with the kind to the run helper. It then asserts
 * the side effects on that target, or on the shadow toast, log and looper state. The last test
 * shows that kinds 3, 4 and 23 all reach the toast path, and that a kind paired with the wrong
 * target type fails with ClassCastException.
 */
package app.dispatch2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.Lifecycle;

import app.dispatch.FragmentActivity;
import app.dispatch.PendingViewState;
import app.dispatch.ViewOwner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {

    /**
     * Counts onCreateOptionsMenu calls, so a test can see whether the runnable made the activity
     * rebuild its options menu.
     */
    public static class MenuActivity extends FragmentActivity {
        int menus;

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            menus++;
            return true;
        }
    }

    /**
     * Builds and runs the runnable synchronously on the test thread; any work it posts to the main
     * looper still needs an explicit idle before its effects show.
     */
    private static void run(Object target, int kind) {
        new ActionRunnable(target, kind).run();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void refreshesTheOptionsMenu() {
        MenuActivity a = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Drains the menu creation posted during setup so that the baseline count does not include
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        int before = a.menus;
        run(a, 0);
        // Menu invalidation is posted rather than done inline, so the looper must run again before
        // the count rises by exactly one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, a.menus);
    }

    @Test
    public void runsPendingWorkOnce() {
        PendingRunnable p = new PendingRunnable();
        int[] ran = {0};
        p.pending = () -> ran[0]++;
        // The second run on the same target must not repeat the work: the first run clears the
        // pending field, leaving nothing to call, so the counter stays at 1.
        run(p, 2);
        run(p, 2);
        assertEquals(1, ran[0]);
        assertNull(p.pending);
    }

    @Test
    public void hidesTransitioningViews() {
        // Both views start visible; kind 5 takes the list itself and sets every element to
        // INVISIBLE.
        ArrayList<View> views = new ArrayList<>(List.of(new View(app()), new View(app())));
        run(views, 5);
        assertEquals(View.INVISIBLE, views.get(0).getVisibility());
        assertEquals(View.INVISIBLE, views.get(1).getVisibility());
    }

    @Test
    public void restoresViewOwnerState() {
        ViewOwner owner = new ViewOwner();
        Bundle saved = new Bundle();
        PendingViewState record = new PendingViewState(owner, saved);
        // Restoring hands the very same Bundle instance to the owner's state controller and drops
        // the record's reference to it.
        run(record, 6);
        assertSame(saved, owner.stateController.restoredState);
        assertNull(record.savedViewState);
    }

    /**
     * Builds the owner with the two given values, records every event its registry emits, and runs
     * kind 7. It then asserts that owner.c and owner.d equal whether pause and stop were recorded,
     * and returns the events in order.
     */
    private static List<Lifecycle.Event> processEvents(int started, int resumed) {
        g0_2 owner = new g0_2();
        owner.a = started;
        owner.b = resumed;
        List<Lifecycle.Event> events = new ArrayList<>();
        owner.f.a((source, event) -> events.add(event));
        run(owner, 7);
        assertEquals(events.contains(Lifecycle.Event.ON_PAUSE), owner.c);
        assertEquals(events.contains(Lifecycle.Event.ON_STOP), owner.d);
        return events;
    }

    @Test
    public void sendsProcessPauseThenStop() {
        // Worked cases: with 0 and 0, pause then stop are sent in that order; with 0 and 1,
        // nothing is sent; with 1 and 0, only pause is sent.
        assertEquals(List.of(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP), processEvents(0, 0));
        assertEquals(List.of(), processEvents(0, 1));
        assertEquals(List.of(Lifecycle.Event.ON_PAUSE), processEvents(1, 0));
    }

    @Test
    public void throwNullKindThrows() {
        // Kind 8 throws NullPointerException even for a bare Object target.
        assertThrows(NullPointerException.class, () -> run(new Object(), 8));
    }

    @Test
    public void queuesReleaseEventThenFlushes() {
        media.EventDispatcher dispatcher = new media.EventDispatcher();
        List<Object> got = new ArrayList<>();
        dispatcher.listeners.listeners.add((code, action) -> {
            got.add(code);
            got.add(action);
        });
        // Kind 9 queues a release event with code 1028 and action kind 1 and then flushes the
        // queue. The listener therefore sees the event before run returns, and the queue ends
        // empty.
        run(dispatcher, 9);
        assertEquals(1028, got.get(0));
        media.EventAction action = (media.EventAction) got.get(1);
        assertEquals(1, action.kind);
        assertNotNull(action.eventTime);
        assertTrue(dispatcher.listeners.queued.isEmpty());
    }

    @Test
    public void flagsFlushEveryInterval() {
        render.FrameRef ref = new render.FrameRef();
        render.FrameState state = new render.FrameState();
        ref.value = state;
        render.FlushTimer timer = new render.FlushTimer(ref);
        // Boundary check: at 299999 nothing is flagged and elapsed is left alone; at exactly
        // 300000 the flush is flagged and elapsed resets to 0.
        timer.elapsed = 299999;
        run(timer, 10);
        assertFalse(state.flushPending);
        assertEquals(299999, timer.elapsed);
        timer.elapsed = 300000;
        run(timer, 10);
        assertTrue(state.flushPending);
        assertEquals(0, timer.elapsed);
    }

    @Test
    public void deliversOnceAndLeavesPending() {
        events.DeliveryOwner owner = new events.DeliveryOwner();
        List<Object> got = new ArrayList<>();
        events.PendingDelivery delivery = new events.PendingDelivery(owner, got::add, "v");
        run(delivery, 11);
        // A second run on the same delivery must not deliver again, so the consumer holds only the
        // single value.
        run(delivery, 11);
        assertEquals(List.of("v"), got);
        assertTrue(delivery.done);
        // A delivery with a null consumer must still leave the owner's pending collection empty.
        run(new events.PendingDelivery(owner, null, "w"), 11);
        assertTrue(owner.pending.isEmpty());
    }

    @Test
    public void completesWithNull() {
        events.Completer completer = new events.Completer();
        completer.value = "old";
        // Completing overwrites the earlier value with null and marks the completer as completed.
        run(completer, 12);
        assertTrue(completer.completed);
        assertNull(completer.value);
    }

    @Test
    public void countsDownFuture() {
        // Starting from 2, the first run leaves the future undone and the second completes it with
        // no failure. A third run keeps remaining at 0 rather than going below it.
        futures.CountdownFuture future = new futures.CountdownFuture(2);
        run(future, 13);
        assertFalse(future.done);
        run(future, 13);
        assertTrue(future.done);
        assertNull(future.failure);
        run(future, 13);
        assertEquals(0, future.remaining);
        futures.CountdownFuture under = new futures.CountdownFuture(0);
        // Starting from 0, a run does not throw; it records an IllegalStateException as the
        // future's failure instead.
        run(under, 13);
        assertTrue(under.failure instanceof IllegalStateException);
    }

    @Test
    public void countsDownLatch() {
        int[] signals = {0};
        // The callback fires only on the run that brings the count from 2 to zero. Decrementing
        // from 0 throws IllegalStateException with message -1 rather than signalling.
        latch.CountingLatch countingLatch = new latch.CountingLatch(2, () -> signals[0]++);
        run(countingLatch, 14);
        assertEquals(0, signals[0]);
        run(countingLatch, 14);
        assertEquals(1, signals[0]);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> run(new latch.CountingLatch(0, null), 14));
        assertEquals("-1", e.getMessage());
    }

    @Test
    public void sendsEmptyLayoutInfo() {
        List<windowinfo.LayoutInfo> got = new ArrayList<>();
        // A method reference cast to InfoCallback is the target; kind 15 calls it once with layout
        // info whose display feature list is empty.
        run((layout.InfoCallback) got::add, 15);
        assertTrue(got.get(0).displayFeatures.isEmpty());
    }

    @Test
    public void runsTasksOnSerialExecutor() {
        // The serial executor is given Runnable::run, so queued tasks run inline and their order
        // can be checked as soon as run returns.
        tasks.TaskRunner runner = new tasks.TaskRunner(new executors.SerialExecutor(Runnable::run));
        List<Integer> ran = new ArrayList<>();
        runner.tasks.add(() -> ran.add(1));
        runner.tasks.add(() -> ran.add(2));
        run(runner, 16);
        assertEquals(List.of(1, 2), ran);
    }

    @Test
    public void performsRefreshJob() {
        List<Boolean> got = new ArrayList<>();
        // Kind 17 calls the job's callback exactly once, with false.
        run(new refresh.RefreshJob(got::add), 17);
        assertEquals(List.of(false), got);
    }

    @Test
    public void savesQueueToPreferences() {
        // The separator is written after each item, including the last, so "a" and "b" with a
        // comma separator save as "a,b,".
        queue.PersistedQueue q = new queue.PersistedQueue(app().getSharedPreferences("q", 0), "k", ",");
        q.items.add("a");
        q.items.add("b");
        run(q, 18);
        assertEquals("a,b,", q.preferences.getString("k", null));
    }

    @Test
    public void finishesTimedOutServiceRequest() {
        messaging.IntentRequest request = new messaging.IntentRequest(new Intent("x.ACTION"));
        run(request, 19);
        // trySetResult returning false shows that the run already completed the request's task;
        // the logged line names the intent action.
        assertFalse(request.taskSource.trySetResult(1));
        assertEquals("Service took too long to process intent: x.ACTION finishing.",
                ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg);
    }

    @Test
    public void recordsUntilStopped() {
        List<Integer> emitted = new ArrayList<>();
        recorder.RecordListener listener = new recorder.RecordListener(emitted::add);
        List<byte[]> chunks = new ArrayList<>();
        // A one-element array lets the anonymous encoder reach the recorder, which is created
        // after it.
        recorder.AudioRecorder[] session = new recorder.AudioRecorder[1];
        codec.Encoder encoder = new codec.Encoder() {
            public void start() {
            }

            public void encode(byte[] pcm) {
                chunks.add(pcm);
                // Clearing started from inside encode is what ends capture here, so run returns
                // having encoded at least three chunks.
                if (chunks.size() == 3) {
                    session[0].started.set(false);
                }
            }
        };
        audio.RecordConfig config = new audio.RecordConfig(MediaRecorder.AudioSource.MIC);
        MediaFormat format = MediaFormat.createAudioFormat("audio/raw", 16000, 1);
        // The factory returns the encoder paired with a 16 kHz mono raw audio format.
        session[0] = new recorder.AudioRecorder(listener, config, (c, r) -> new tuples.ValuePair(encoder, format));
        run(session[0], 20);
        assertTrue(chunks.size() >= 3);
        // A clean session emits the single value 1, reports no failure and drops its audio source
        // by the end.
        assertEquals(List.of(1), emitted);
        assertNull(listener.failure);
        assertNull(session[0].source);

        Exception boom = new Exception("boom");
        // A factory that throws must pass that same exception instance to the listener and leave
        // the recorder inactive; started is set first, as for a running session.
        recorder.AudioRecorder failing = new recorder.AudioRecorder(listener, config, (c, r) -> {
            throw boom;
        });
        failing.started.set(true);
        run(failing, 20);
        assertSame(boom, listener.failure);
        assertFalse(failing.isActive());
    }

    @Test
    public void prefetchesFonts() {
        int[] calls = {0};
        // Kind 21 warms fonts through the loader, which triggers its callback exactly once.
        run(new engine.FontWarmup(new engine.EngineLoader(() -> calls[0]++)), 21);
        assertEquals(1, calls[0]);
    }

    @Test
    public void clearsPlatformFlag() {
        io.flutter.plugin.platform.h_2 helper = new io.flutter.plugin.platform.h_2();
        helper.value = true;
        // Kind 22 turns value from true to false.
        run(helper, 22);
        assertFalse(helper.value);
    }

    @Test
    public void otherKindsShowTheToast() {
        toast.ToastHolder holder = new toast.ToastHolder();
        // A holder whose toast is still unset shows nothing.
        run(holder, 23);
        assertNull(ShadowToast.getLatestToast());
        // Each kind gets a fresh toast with distinct text, so the latest-toast check proves that
        // each of kinds 3, 4 and 23 showed its own toast.
        for (int kind : new int[] {3, 4, 23}) {
            holder.toast = Toast.makeText(app(), "hi" + kind, Toast.LENGTH_SHORT);
            run(holder, kind);
            assertEquals("hi" + kind, ShadowToast.getTextOfLatestToast());
        }
        // Kind 12 casts its target to a different type, so passing the toast holder fails with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> run(holder, 12));
    }
}
