/*
 * Exercises DispatchRunnable, a Runnable whose run() does one of many unrelated jobs chosen by an
 * integer kind, applied to a target and a payload. Each test builds the target and payload from
 * the component it covers and runs the runnable synchronously on the test thread. Work that the
 * runnable posts to the main looper is inspected through the Robolectric shadow, by reading the
 * queue head or by advancing the clock. Player and analytics listeners, along with several
 * callbacks, append to the shared seen list, and the assertions read it by position.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import analytics.AnalyticsCollector;
import analytics.ErrorEvent;
import analytics.StringEvent;
import autoinit.AutoInit;
import channels.MainThreadSink;
import components.LazySet;
import components.OptionalProvider;
import concurrent.PriorityRunner;
import concurrent.SettableTask;
import configplugin.ConfigPlugin;
import core.AppInstance;
import drm.PreacquiredSession;
import drm.SessionManager;
import extractor.SeekMap;
import extractor.UnseekableMap;
import futures.FutureBase;
import hls.ChunkTracker;
import hls.HlsSource;
import hls.MediaChunk;
import holders.Binding;
import inject.ValueProvider;
import media.Format;
import media.Period;
import media.Timeline;
import media.VideoSize;
import messaging.AutoInitHandler;
import playback.ComponentListener;
import playback.PlaybackFailure;
import playback.PlaybackInfo;
import playback.PlaybackUpdate;
import playback.PlayerImpl;
import playback.PlayerInternal;
import playback.PlayerMessage;
import playback.PlaylistTimeline;
import playback.PositionDiscontinuity;
import playback.SourceHolder;
import playback.VideoSizeEvent;
import playlist.PlaylistBundle;
import playlist.PlaylistTracker;
import profile.ProfileTask;
import source.PeriodId;
import source.ProgressivePeriod;
import stream.StreamPlugin;
import strictmode.Violation;
import support.ListenerHolder;
import tasks.TaskCompleter;
import windowinfo.LayoutInfo;
import windowlayout.LayoutController;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * Shared record of listener and callback output. Player listeners add [eventId, event] pairs,
     * so seen.get(n) is the nth event in dispatch order.
     */
    private final List<Object> seen = new ArrayList<>();

    /** Records how the completion source was completed. */
    private static final class RecordingSource extends TaskCompletionSource<Object> {
        final List<Object> outcomes = new ArrayList<>();

        @Override
        public void setResult(Object result) {
            outcomes.add(result);
            super.setResult(result);
        }

        @Override
        public void setException(Exception e) {
            outcomes.add(e);
            super.setException(e);
        }
    }

    /**
     * Builds a DispatchRunnable and runs it at once on the calling thread, so its effects are
     * visible when it returns.
     */
    private static void run(int kind, Object target, Object payload) {
        new DispatchRunnable(kind, target, payload).run();
    }

    /**
     * Reads the private head field of the main MessageQueue, the earliest pending message, through
     * reflection, since MessageQueue has no public accessor for it.
     */
    private static Message mainHead() {
        return ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
    }

    /**
     * One-period timeline whose period has the given uid and offset in its window; used as a
     * PlaylistTimeline child.
     */
    private static Timeline child(String uid, long positionInWindowUs) {
        Period period = new Period();
        period.uid = uid;
        period.positionInWindowUs = positionInWindowUs;
        return new Timeline(period);
    }

    /**
     * PlayerImpl with a timeline, period "p", the given number of empty source holders and pending
     * acks. Both player and analytics listeners are wired into seen.
     */
    private PlayerImpl player(Timeline timeline, int holders, int acks) {
        PlayerImpl player = new PlayerImpl(new PlaybackInfo(timeline, new PeriodId("p", -1), 0, 0), new AnalyticsCollector());
        for (int i = 0; i < holders; i++) {
            player.sourceHolders.add(new SourceHolder());
        }
        player.pendingOperationAcks = acks;
        player.listeners.add((id, event) -> seen.add(Arrays.asList(id, event)));
        player.analyticsCollector.listeners.add((id, event) -> seen.add(Arrays.asList(id, event)));
        return player;
    }

    @Test
    public void playerUpdateAppliedOnceAllAcksAreIn() {
        Timeline child = child("p", 10_000_000L);
        PlaybackInfo info = new PlaybackInfo(new PlaylistTimeline(new Timeline[] {child}), new PeriodId("p", -1), 2_000_000L, 0);
        PlayerImpl player = player(new PlaylistTimeline(new Timeline[0]), 1, 2);
        PlaybackInfo old = player.playbackInfo;

        // The update acknowledges 1 of the 2 pending operations. Only the counter and the pending
        // discontinuity change, and playbackInfo stays the old object.
        run(5, player, new PlaybackUpdate(info, 1, true, 2));
        assertEquals(1, player.pendingOperationAcks);
        assertTrue(player.pendingDiscontinuity);
        assertEquals(2, player.pendingDiscontinuityReason);
        assertSame(old, player.playbackInfo);

        // The second ack brings the count to zero, so the update is applied. The discontinuity
        // recorded earlier is still reported, although this update asks for none.
        run(5, player, new PlaybackUpdate(info, 1, false, 0));
        assertSame(info, player.playbackInfo);
        // Each source holder receives the matching child timeline of the playlist.
        assertSame(child, player.sourceHolders.get(0).timeline);
        assertFalse(player.pendingDiscontinuity);
        assertEquals(Arrays.asList(0, 1), seen.get(0));
        PositionDiscontinuity d = (PositionDiscontinuity) ((List) seen.get(1)).get(1);
        assertEquals(2, d.reason);
        // 12,000,000 = the requested 2,000,000 plus the child period's 10,000,000 offset in its
        // window.
        assertEquals(12_000_000L, d.positionUs);
        assertEquals(2, seen.size());
    }

    @Test
    public void playerUpdateRules() {
        // Emptied timeline: the masked seek is reset and the requested position is kept as is.
        PlayerImpl player = player(new PlaylistTimeline(new Timeline[] {child("p", 5)}), 1, 0);
        // Sets up a masked seek so the test can check that an empty timeline clears it.
        player.maskingWindowIndex = 3;
        player.maskingPositionMs = 40;
        run(5, player, new PlaybackUpdate(new PlaybackInfo(new PlaylistTimeline(new Timeline[0]), new PeriodId("q", -1), 7, 0), 0, true, 4));
        assertEquals(-1, player.maskingWindowIndex);
        assertEquals(0L, player.maskingPositionMs);
        // No period offset applies to an empty timeline, so the discontinuity keeps the requested
        // 7 unchanged.
        assertEquals(7L, ((PositionDiscontinuity) ((List) seen.get(1)).get(1)).positionUs);

        // Same period at the current position, or no discontinuity pending: no discontinuity event.
        seen.clear();
        PlaybackInfo same = new PlaybackInfo(player.playbackInfo.timeline, new PeriodId("q", -1), 0, 0);
        // Same timeline, period and position 0: no discontinuity event. The next run has none
        // pending, so it adds no event either.
        run(5, player, new PlaybackUpdate(same, 0, true, 4));
        run(5, player, new PlaybackUpdate(same, 0, false, 0));
        assertTrue(seen.isEmpty());

        // One child timeline per source holder.
        PlayerImpl two = player(new PlaylistTimeline(new Timeline[0]), 2, 0);
        // The playlist has one child for two source holders; the mismatch is an
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> run(5, two, new PlaybackUpdate(new PlaybackInfo(new PlaylistTimeline(new Timeline[] {child("p", 0)}), new PeriodId("p", -1), 0, 0), 0, false, 0)));
    }

    @Test
    public void messageDeliveredAndFailureEscalated() {
        // Kind 6 hands the message's type and payload to its handler.
        run(6, new PlayerInternal(), new PlayerMessage((type, payload) -> seen.add(Arrays.asList(type, payload)), 7, "m"));
        assertEquals(Arrays.asList(Arrays.asList(7, "m")), seen);
        PlaybackFailure failure = new PlaybackFailure();
        // A PlaybackFailure thrown by the handler escapes as a RuntimeException with that failure
        // as its cause.
        RuntimeException e = assertThrows(RuntimeException.class, () -> run(6, new PlayerInternal(), new PlayerMessage((type, payload) -> {
            throw failure;
        }, 7, null)));
        assertSame(failure, e.getCause());
    }

    @Test
    public void rendererEventsReachAnalyticsAndPlayerListeners() {
        ListenerHolder holder = new ListenerHolder(new ComponentListener(player(new Timeline(), 0, 0)));
        Exception error = new Exception();
        VideoSize size = new VideoSize();
        // The runs are dispatched in this order, but the seen entries map to kinds 7, 12, 14 and
        // 13 in that order, with ids 1012, 1030, 1019 and 25.
        run(7, holder, "dec");
        run(12, holder, error);
        run(14, holder, "v");
        run(13, holder, size);
        assertEquals(1012, ((List) seen.get(0)).get(0));
        StringEvent decoder = (StringEvent) ((List) seen.get(0)).get(1);
        assertEquals("dec", decoder.value);
        assertEquals(0, decoder.kind);
        assertEquals(1030, ((List) seen.get(1)).get(0));
        assertSame(error, ((ErrorEvent) ((List) seen.get(1)).get(1)).error);
        assertEquals(1019, ((List) seen.get(2)).get(0));
        // Kinds 7 and 14 both produce a StringEvent, told apart by its kind, 0 or 1.
        assertEquals(1, ((StringEvent) ((List) seen.get(2)).get(1)).kind);
        assertEquals(25, ((List) seen.get(3)).get(0));
        assertSame(size, ((VideoSizeEvent) ((List) seen.get(3)).get(1)).videoSize);
    }

    @Test
    public void drmSessionPreacquiredOnlyWhilePrepared() {
        SessionManager manager = new SessionManager();
        PreacquiredSession request = new PreacquiredSession(manager, null);
        Format format = new Format();
        // With prepareCount at 0 no session is acquired.
        run(8, request, format);
        assertNull(request.session);
        manager.prepareCount = 1;
        manager.playbackLooper = Looper.getMainLooper();
        PreacquiredSession released = new PreacquiredSession(manager, null);
        released.released = true;
        // A request already marked released acquires nothing, even once the manager is prepared.
        run(8, released, format);
        assertTrue(manager.sessions.isEmpty());
        run(8, request, format);
        assertSame(format, request.session.format);
        // The prepared manager acquires a session for the format and tracks the request among its
        // preacquired sessions.
        assertEquals(new HashSet<>(Arrays.asList(request)), manager.preacquiredSessions);
    }

    @Test
    public void hlsPlaylistReloadedAfterTargetDuration() throws Exception {
        File file = File.createTempFile("media", ".m3u8");
        file.deleteOnExit();
        // Target duration of 6 seconds; CAN-SKIP-UNTIL lets the reload ask for a delta update.
        String text = "#EXTM3U\n#EXT-X-TARGETDURATION:6\n#EXT-X-SERVER-CONTROL:CAN-SKIP-UNTIL=36\n";
        Files.writeString(file.toPath(), text);
        Uri uri = Uri.fromFile(file);
        PlaylistTracker tracker = new PlaylistTracker();
        PlaylistBundle bundle = new PlaylistBundle(uri, new Handler(Looper.getMainLooper()));
        tracker.bundles.put(uri, bundle);
        ChunkTracker chunks = new ChunkTracker(new Binding(new HlsSource(tracker)));

        // The first load reads the file at once and stores its raw text as the playlist.
        run(9, chunks, new MediaChunk(uri));
        assertEquals(text, bundle.playlist);
        Files.writeString(file.toPath(), text + "#EXT-X-ENDLIST\n");
        // A second load within the target duration is deferred: loadPending is set and the old
        // text stays.
        run(9, chunks, new MediaChunk(uri));
        assertTrue(bundle.loadPending);
        assertEquals(text, bundle.playlist);
        // The deferred reload is itself a DispatchRunnable on the main queue, and its payload is
        // the delta URI with _HLS_skip=YES.
        Uri delta = (Uri) ((DispatchRunnable) mainHead().getCallback()).payload;
        assertEquals("YES", delta.getQueryParameter("_HLS_skip"));

        // Advancing the looper by the full 6 seconds runs the deferred load, which picks up the
        // appended end tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(bundle.loadPending);
        assertTrue(bundle.playlist.endsWith("#EXT-X-ENDLIST\n"));
    }

    @Test
    public void progressiveSeekMapPreparesOrMarksLive() {
        ProgressivePeriod period = new ProgressivePeriod((durationUs, seekable, live) -> seen.add(Arrays.asList(durationUs, seekable, live)));
        SeekMap seekable = new SeekMap() {
            @Override
            public long getDurationUs() {
                return 5_000_000L;
            }

            @Override
            public boolean isSeekable() {
                return true;
            }
        };
        // A seekable map prepares the period with data type 1 and reports duration, seekable and
        // not live. A repeat run reports again, as the two equal entries show.
        run(11, period, seekable);
        assertTrue(period.prepared);
        assertEquals(1, period.dataType);
        run(11, period, seekable);
        assertEquals(Arrays.asList(Arrays.asList(5_000_000L, true, false), Arrays.asList(5_000_000L, true, false)), seen);

        ProgressivePeriod live = new ProgressivePeriod((durationUs, s, l) -> { });
        live.metadataHeaders = new Object();
        // When metadata headers are set and the map is unseekable with an unset duration, the
        // period is marked live with data type 7.
        run(11, live, new UnseekableMap(-9223372036854775807L));
        assertTrue(live.isLive);
        assertEquals(7, live.dataType);
        assertFalse(live.seekMap.isSeekable());
    }

    @Test
    public void profileTaskScheduledFiveToSixSecondsOut() {
        Context context = RuntimeEnvironment.getApplication();
        // Kind 15 posts the profile task to the main looper instead of running it.
        run(15, new ProfileInstallerInitializer(), context);
        Message message = mainHead();
        long delay = message.getWhen() - SystemClock.uptimeMillis();
        // The test accepts any delay from 5000 ms up to but not including 6000 ms, measured from
        // now to the message's due time; the message must be asynchronous.
        assertTrue(delay >= 5000 && delay < 6000);
        assertTrue(message.isAsynchronous());
        assertSame(context, ((ProfileTask) message.getCallback()).context);
    }

    @Test
    public void uiActionsAndJobFinished() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(context);
        View view = new View(context);
        // Kind 0 attaches the view to the controller's container and applies the visibility from
        // the operation.
        run(0, new OperationController(container), new ContainerOperation(view, View.INVISIBLE));
        assertSame(container, view.getParent());
        assertEquals(View.INVISIBLE, view.getVisibility());
        // A null operation fails with a NullPointerException whose message ends with "$operation".
        NullPointerException npe = assertThrows(NullPointerException.class, () -> run(0, new OperationController(container), null));
        assertTrue(npe.getMessage().endsWith("$operation"));

        Violation violation = new Violation();
        // Kind 3 rethrows the Violation payload itself, not a wrapper.
        assertSame(violation, assertThrows(Violation.class, () -> run(3, "tag", violation)));

        LayoutInfo info = new LayoutInfo(new ArrayList());
        // Kind 16 passes the LayoutInfo unchanged to the controller's consumer.
        run(16, new LayoutController(seen::add), info);
        assertSame(info, seen.get(0));

        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // Kind 17 ends the job without asking for a reschedule; the payload is unused.
        run(17, service, null);
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void providersSetOnceAndQueuedUntilResolved() {
        OptionalProvider optional = new OptionalProvider();
        ValueProvider provider = () -> "v";
        optional.pendingHandler = seen::add;
        // The first provide sets the delegate, hands the provider to the pending handler and then
        // clears the handler.
        run(18, optional, provider);
        assertSame(provider, optional.delegate);
        assertEquals(Arrays.asList(provider), seen);
        assertNull(optional.pendingHandler);
        // The delegate can be set only once; a second call throws with this exact message.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> run(18, optional, provider));
        assertEquals("provide() can be called only once.", e.getMessage());

        LazySet set = new LazySet();
        // While values is null, the provider is stored. Once values exists, the provider's value
        // is added instead.
        run(19, set, provider);
        assertEquals(new HashSet<>(Arrays.asList(provider)), set.providers);
        set.values = new HashSet();
        run(19, set, provider);
        assertEquals(new HashSet<>(Arrays.asList("v")), set.values);
    }

    @Test
    public void messagingTasks() {
        FirebaseMessaging messaging = new FirebaseMessaging();
        // The target is an entry whose key holds the handler. Kind 20 starts a sync only when
        // auto-init is enabled.
        run(20, new AbstractMap.SimpleEntry<>(new AutoInitHandler(new AutoInit(messaging, false)), null), null);
        assertFalse(messaging.syncRunning);
        run(20, new AbstractMap.SimpleEntry<>(new AutoInitHandler(new AutoInit(messaging, true)), null), null);
        assertTrue(messaging.syncRunning);

        Intent intent = new Intent("a");
        // Kind 23 forwards the intent to the handler unchanged.
        run(23, (messaging.IntentHandler) seen::add, intent);
        assertSame(intent, seen.get(0));

        RecordingSource source = new RecordingSource();
        // Kind 24 completes the source with the task's result, or with the exception it throws.
        run(24, (messaging.ResultTask) () -> "r", source);
        Exception error = new Exception();
        RecordingSource failed = new RecordingSource();
        run(24, (messaging.ResultTask) () -> {
            throw error;
        }, failed);
        assertEquals(Arrays.asList("r"), source.outcomes);
        assertEquals(Arrays.asList(error), failed.outcomes);
    }

    @Test
    public void threadingHelpers() {
        // Kind 4 reads the source's value and passes it to the callback.
        run(4, (mediautil.ValueSource) () -> "cur", (callback.ValueCallback) seen::add);
        assertEquals(Arrays.asList("cur"), seen);

        int[] priority = new int[1];
        // The runnable sees the priority set by PriorityRunner; THREAD_PRIORITY_BACKGROUND is 10.
        run(21, new PriorityRunner(Process.THREAD_PRIORITY_BACKGROUND, StrictMode.ThreadPolicy.LAX), (Runnable) () -> priority[0] = Process.getThreadPriority(Process.myTid()));
        assertEquals(10, priority[0]);

        SettableTask task = new SettableTask();
        run(22, (java.util.concurrent.Callable) () -> "x", new TaskCompleter(task));
        // Both completers share one task, so the second result is ignored and the first, "x",
        // stays.
        run(22, (java.util.concurrent.Callable) () -> "y", new TaskCompleter(task));
        assertEquals("x", task.value);
        SettableTask nullTask = new SettableTask();
        run(22, (java.util.concurrent.Callable) () -> null, new TaskCompleter(nullTask));
        // A null result is stored as the FutureBase.nullValue marker, not as null.
        assertSame(FutureBase.nullValue, nullTask.value);
        Exception error = new Exception();
        SettableTask failed = new SettableTask();
        run(22, (java.util.concurrent.Callable) () -> {
            throw error;
        }, new TaskCompleter(failed));
        // A thrown exception is stored wrapped in a FutureBase.Failure.
        assertSame(error, ((FutureBase.Failure) failed.value).exception);
    }

    @Test
    public void pluginCallbacksAndShutdown() {
        MainThreadSink inner = new MainThreadSink(null);
        MainThreadSink outer = new MainThreadSink(inner);
        // Kind 25 delivers "v" to the inner sink at once, while emit("w") is posted and arrives
        // only after the looper idles.
        run(25, outer, "v");
        outer.emit("w");
        assertEquals(Arrays.asList("v"), inner.emitted);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("v", "w"), inner.emitted);
        // A sink built with a consumer passes the value straight to that consumer.
        run(25, new MainThreadSink(seen::add), "x");
        assertEquals(Arrays.asList("x"), seen);
        seen.clear();

        StreamPlugin plugin = new StreamPlugin();
        // With no result callback set, kind 26 completes without error and nothing is recorded.
        run(26, plugin, new byte[1]);
        plugin.resultCallback = new bridge.ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                seen.add(result);
            }

            @Override
            public void onError(Exception error, String code, String message) {
                seen.addAll(Arrays.asList(error, code, message));
            }
        };
        byte[] buffer = new byte[1];
        Exception bad = new Exception("bad");
        run(26, plugin, buffer);
        run(27, plugin, bad);
        // Kind 27 reports onError with code "-1" and the exception's message.
        assertEquals(Arrays.asList(buffer, bad, "-1", "bad"), seen);
    }

    @Test
    public void configShutdownAndAppDeletionCompleteTheTask() {
        ConfigPlugin config = new ConfigPlugin();
        List<String> closed = new ArrayList<>();
        config.registrations.add(() -> closed.add("a"));
        ConfigPlugin.instances.put("c", config);
        RecordingSource source = new RecordingSource();
        // Kind 28 closes every registration, removes the instance from the static map and
        // completes the source with null.
        run(28, config, source);
        assertEquals(Arrays.asList("a"), closed);
        assertTrue(ConfigPlugin.instances.isEmpty());
        assertEquals(Arrays.asList((Object) null), source.outcomes);

        Exception error = new Exception();
        config.registrations.add(() -> {
            throw error;
        });
        ConfigPlugin.instances.put("c", config);
        RecordingSource failed = new RecordingSource();
        // A failing registration leaves the instance in the map and completes the source with that
        // exception.
        run(28, config, failed);
        assertEquals(1, ConfigPlugin.instances.size());
        assertEquals(Arrays.asList(error), failed.outcomes);

        new AppInstance("app1");
        RecordingSource deleted = new RecordingSource();
        // Kind 29 deletes the app by name and completes with null, after which getInstance rejects
        // the name.
        run(29, "app1", deleted);
        assertEquals(Arrays.asList((Object) null), deleted.outcomes);
        assertThrows(IllegalStateException.class, () -> AppInstance.getInstance("app1"));
        RecordingSource again = new RecordingSource();
        // Deleting an app that no longer exists completes the source with an IllegalStateException
        // instead of throwing.
        run(29, "app1", again);
        assertTrue(again.outcomes.get(0) instanceof IllegalStateException);
    }
}
