/*
 * Exercises parts of FragmentActivity under Robolectric: saving the activity-result registry and
 * fragment state, and the draw executor that runs work on the next frame and reports full drawing.
 * It also covers cancelling input on stop, the view-model store that survives recreation, and
 * back-callback registration. Tests step the activity through ActivityController lifecycle calls
 * and advance the paused main looper by hand. Posted and delayed work runs only when that shadow
 * looper is idled.
 */
package app.dispatch2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.r0_2;

import app.dispatch.FragmentActivity;
import app.dispatch.FragmentManager;
import app.dispatch.FragmentHost;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityPartsTest {

    /**
     * A view that counts how often the platform cancels its pending input events.
     */
    static class CancelCounter extends View {
        int cancels;

        CancelCounter(android.content.Context context) {
            super(context);
        }

        @Override
        public void onCancelPendingInputEvents() {
            cancels++;
            super.onCancelPendingInputEvents();
        }
    }

    private static ActivityController<FragmentActivity> start() {
        return Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    /**
     * Advances the main looper clock by ms, running every callback that falls due within that
     * span.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static ViewTreeObserver observer(FragmentActivity a) {
        return a.getWindow().getDecorView().getViewTreeObserver();
    }

    @Test
    public void savesResultRegistryWithTheActivity() {
        ActivityController<FragmentActivity> controller = start();
        result.ResultRegistry registry = controller.get().resultRegistry;
        // Seeds one registered key with request code 7, marks it launched, and gives it a pending
        // result, so each saved list should hold exactly that entry.
        registry.keyToCode.put("k", 7);
        registry.launchedKeys.add("k");
        registry.pendingResults.putString("k", "r");
        Bundle out = new Bundle();
        controller.saveInstanceState(out);
        // Added after saving, so the check below proves the saved pending bundle is a snapshot,
        // not a live view of the registry.
        registry.pendingResults.putString("later", "x");
        Bundle saved = out.getBundle("activity-results");
        assertEquals(List.of(7), saved.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS"));
        assertEquals(List.of("k"), saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS"));
        assertEquals(List.of("k"), saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS"));
        Bundle pending = saved.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
        assertEquals("r", pending.getString("k"));
        assertFalse(pending.containsKey("later"));
        // Fragment state is saved under both its keys, next to the results bundle.
        assertTrue(out.containsKey("fragments") && out.containsKey("fragment-manager"));
    }

    @Test
    public void savingFragmentsDrainsThenStops() {
        FragmentActivity a = start().get();
        List<Lifecycle.Event> events = new ArrayList<>();
        a.fragmentLifecycleRegistry.a((source, event) -> events.add(event));
        int[] ran = {0};
        ((FragmentHost) a.fragments.host).manager.pending.add(() -> ran[0]++);
        // Asking the fragments provider to save first runs the pending work, then moves the
        // fragment lifecycle to stop, and returns an empty Bundle.
        assertTrue(a.savedStateController.providers.get("fragments").saveState().isEmpty());
        assertEquals(1, ran[0]);
        assertEquals(List.of(Lifecycle.Event.ON_STOP), events);
    }

    @Test
    public void savesFragmentManagerStateCopy() {
        FragmentManager manager = new FragmentManager();
        manager.state.putInt("x", 1);
        // The saver returns a copy of the manager's state, so changing the manager afterwards
        // leaves the saved value at 1.
        Bundle saved = new BundleSaver(manager, 2).saveState();
        manager.state.putInt("x", 2);
        assertEquals(1, saved.getInt("x"));
    }

    @Test
    public void runsOnNextFrameOnePendingAtATime() {
        FragmentActivity a = start().get();
        List<String> ran = new ArrayList<>();
        // Only one runnable is pending at a time: the second execute replaces the first, so only
        // "second" runs on the next frame and the slot is then cleared.
        a.drawExecutor.execute(() -> ran.add("first"));
        a.drawExecutor.execute(() -> ran.add("second"));
        idleFor(100);
        assertEquals(List.of("second"), ran);
        assertNull(a.drawExecutor.pendingRunnable);
    }

    @Test
    public void reportsOnNextDrawThenStopsListening() {
        FragmentActivity a = start().get();
        // Setting content starts the draw listener; the first draw reports full drawing and
        // removes the listener.
        a.setContentView(new View(a));
        assertTrue(a.drawExecutor.listening);
        observer(a).dispatchOnDraw();
        assertTrue(a.drawnReporter.reported);
        assertTrue(shadowOf(a).getReportFullyDrawn());
        assertFalse(a.drawExecutor.listening);
        shadowOf(Looper.getMainLooper()).idle();
        int[] ran = {0};
        // Once the listener is gone, later draws no longer run a pending runnable.
        a.drawExecutor.pendingRunnable = () -> ran[0]++;
        observer(a).dispatchOnDraw();
        assertEquals(0, ran[0]);
    }

    @Test
    public void stopsListeningAfterDeadline() {
        FragmentActivity a = start().get();
        // Attaching alone keeps the listener through a draw. After an 11000 ms advance passes its
        // deadline, the next draw makes it stop listening.
        a.drawExecutor.attach(a.getWindow().getDecorView());
        observer(a).dispatchOnDraw();
        assertTrue(a.drawExecutor.listening);
        idleFor(11000);
        observer(a).dispatchOnDraw();
        assertFalse(a.drawExecutor.listening);
    }

    @Test
    public void cancelsPendingInputOnStop() {
        ActivityController<FragmentActivity> controller = start();
        CancelCounter content = new CancelCounter(controller.get());
        controller.get().setContentView(content);
        // Pause leaves input events alone; stop cancels them once on the content view.
        controller.pause();
        assertEquals(0, content.cancels);
        controller.stop();
        assertEquals(1, content.cancels);
    }

    @Test
    public void keepsStoreAcrossRecreateAndClearsOnDestroy() {
        ActivityController<FragmentActivity> controller = start();
        FragmentActivity first = controller.get();
        // The context holder points at the activity only while it is alive.
        assertSame(first, first.contextHolder.attached);
        r0_2 store = first.viewModelStore;
        store.values.put("k", 1);
        // Recreation hands the same store instance, with its contents, to the new activity and
        // clears the old activity from the holder.
        controller.recreate();
        FragmentActivity second = controller.get();
        assertNull(first.contextHolder.attached);
        assertSame(store, second.viewModelStore);
        assertEquals(1, store.values.get("k"));
        second.drawExecutor.attach(second.getWindow().getDecorView());
        int[] drawn = {0};
        second.drawExecutor.pendingRunnable = () -> drawn[0]++;
        // A draw dispatched while destroying must not run the pending runnable; destroy also
        // empties the store and clears the holder.
        second.lifecycleRegistry.a((source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                observer(second).dispatchOnDraw();
            }
        });
        controller.pause().stop().destroy();
        assertNull(second.contextHolder.attached);
        assertTrue(store.values.isEmpty());
        assertEquals(0, drawn[0]);
    }

    @Test
    public void registersBackCallbackOnCreate() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        FragmentActivity a = controller.get();
        // State is set before setup so that creation registers the callback; that callback goes to
        // the window's OnBackInvokedDispatcher and finishes the activity when invoked.
        a.backDispatcher.state = true;
        controller.setup();
        assertSame(a.getOnBackInvokedDispatcher(), a.backDispatcher.invoker);
        assertTrue(a.backDispatcher.registered);
        a.backDispatcher.callback.onBackInvoked();
        assertTrue(a.isFinishing());
    }

    @Test
    public void reportsFullyDrawn() {
        FragmentActivity a = start().get();
        // invoke returns null after reporting that the activity is fully drawn.
        assertNull(new ReportFullyDrawnAction(a).invoke());
        assertTrue(shadowOf(a).getReportFullyDrawn());
    }
}
