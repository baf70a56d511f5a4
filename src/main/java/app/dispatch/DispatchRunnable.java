/*
 * Bundles a kind code with two untyped operands so that many unrelated deferred actions can share
 * one Runnable class. run() switches on kind, casts target and payload to the types that kind
 * expects, and performs one action, such as applying a container operation, folding queued player
 * updates into a PlayerImpl, sending listener events to analytics, completing a task from a
 * callable, or reporting a stream result. Instances share no state beyond the objects passed in,
 * and the caller must pair each kind with operands of matching types. Kind 27 leaves the switch to
 * report an error, and every kind without its own case, including 1 and 2, runs the default
 * branch.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;

import analytics.AnalyticsCollector;
import analytics.ErrorEvent;
import analytics.EventTime;
import analytics.StringEvent;
import autoinit.AutoInit;
import bridge.ResultCallback;
import callback.ValueCallback;
import channels.MainThreadSink;
import checks.NullChecks;
import components.LazySet;
import components.OptionalProvider;
import concurrent.PriorityRunner;
import concurrent.SettableTask;
import configplugin.ConfigPlugin;
import core.AppInstance;
import deferred.DeferredHandler;
import drm.PreacquiredSession;
import drm.SessionManager;
import extractor.SeekMap;
import extractor.UnseekableMap;
import futures.FutureBase;
import guards.Conditions;
import hls.ChunkTracker;
import hls.HlsSource;
import hls.MediaChunk;
import holders.Binding;
import inject.ValueProvider;
import windowinfo.LayoutInfo;
import media.Format;
import media.Period;
import media.Timeline;
import media.VideoSize;
import mediautil.MediaLog;
import mediautil.ValueSource;
import messaging.AutoInitHandler;
import messaging.IntentHandler;
import messaging.ResultTask;
import playback.ComponentListener;
import playback.PlaybackFailure;
import playback.PlaybackInfo;
import playback.PlaybackUpdate;
import playback.PlayerImpl;
import playback.PlayerInternal;
import playback.PlayerMessage;
import playback.PlaylistTimeline;
import playback.VideoSizeEvent;
import playlist.PlaylistBundle;
import profile.HandlerCompat;
import profile.ProfileTask;
import source.PeriodId;
import source.ProgressivePeriod;
import stream.StreamPlugin;
import strictmode.Violation;
import support.ListenerHolder;
import tasks.TaskCompleter;
import video.VideoListener;
import windowlayout.LayoutController;

/**
 * All three fields are final, so run() always acts on exactly the operands given to the
 * constructor.
 */
public final class DispatchRunnable implements Runnable {
    // Selects which deferred action run() performs on target and payload.
    public final int kind;
    /**
     * Receiver of the action for most kinds, but kind 3 reads it as a selector string, kind 20 as
     * a Map.Entry, kind 22 as a Callable and the default branch as an instance key.
     */
    public final Object target;
    /**
     * Argument for the action, whose type depends on kind: a value, a callback, a task completion
     * source, a buffer or an exception.
     */
    public final Object payload;

    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Adds a provider to a LazySet. While values is still null, the unresolved provider goes into
     * providers; once values exists, the provider is resolved at once with get() and only its
     * value is stored. The check and the add share one synchronized block, so any code locking the
     * same state cannot switch sets between them.
     */
    private final void addProvidedValue() {
        LazySet state = (LazySet) target;
        Object result = (ValueProvider) payload;
        synchronized (state) {
            Set set;
            if (state.values == null) {
                set = state.providers;
            } else {
                set = state.values;
                result = ((ValueProvider) payload).get();
            }
            set.add(result);
        }
    }

    @Override
    public final void run() {
        // Position handed to updatePlaybackInfo by kind 5; it keeps this starting constant unless
        // a discontinuity needs an explicit position.
        long positionMs = -9223372036854775807L;
        boolean atEnd = false;
        // Serves as the discontinuity flag in kind 5 and as the non-live dataType value 1 in kind
        // 11.
        int flag = 1;
        switch (kind) {
            case 0: {
                OperationController owner = (OperationController) target;
                ContainerOperation operation = (ContainerOperation) payload;
                NullChecks.checkParameter(owner, "this$0");
                NullChecks.checkParameter(operation, "$operation");
                owner.applyOperation(operation);
                return;
            }
            case 3: {
                String selector = (String) target;
                Violation violation = (Violation) payload;
                NullChecks.checkParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + selector, violation);
                // Rethrows the violation after logging, so it propagates out of run() on whatever
                // thread executes this runnable.
                throw violation;
            }
            case 4: {
                // The value is read from the source when run() executes, not when the runnable was
                // built.
                ValueSource sessionManager = (ValueSource) target;
                ((ValueCallback) payload).onValue(sessionManager.current());
                return;
            }
            case 5: {
                PlayerImpl player = (PlayerImpl) target;
                PlaybackUpdate sideEffects = (PlaybackUpdate) payload;
                // Each update carries the number of operations it acknowledges. The player applies
                // the update only when the pending count reaches zero: for example, 3 pending
                // minus 1 leaves 2, so the method returns early.
                int n = player.pendingOperationAcks - sideEffects.operationAcks;
                player.pendingOperationAcks = n;
                // The discontinuity is recorded before the early return, so it is kept until the
                // final acknowledgement arrives.
                if (sideEffects.hasDiscontinuity) {
                    player.pendingDiscontinuityReason = sideEffects.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (n != 0) {
                    return;
                }
                PlaybackInfo playbackInfo = sideEffects.playbackInfo;
                Timeline newTimeline = playbackInfo.timeline;
                // Going from a non-empty to an empty timeline resets the masking window index to
                // -1 and the masking position to 0.
                if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                    player.maskingWindowIndex = -1;
                    player.maskingPositionMs = 0L;
                }
                if (!newTimeline.isEmpty()) {
                    // The new timeline's child timelines must line up one for one with
                    // sourceHolders; require() checks the sizes match before each child is copied
                    // into the holder at the same index.
                    List list = Arrays.asList(((PlaylistTimeline) newTimeline).timelines);
                    Conditions.require(list.size() == player.sourceHolders.size());
                    for (int i = 0; i < list.size(); i++) {
                        player.sourceHolders.get(i).timeline = (Timeline) list.get(i);
                    }
                }
                if (player.pendingDiscontinuity) {
                    // A discontinuity whose period id and requested position both match the
                    // current playback info counts as no discontinuity, so flag becomes 0 and
                    // positionMs stays at its starting constant.
                    if (sideEffects.playbackInfo.periodId.equals(player.playbackInfo.periodId) && sideEffects.playbackInfo.requestedPositionUs == player.playbackInfo.positionUs) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        // Ads and empty timelines use the requested position as is. Otherwise the
                        // period is looked up by uid into the player's shared period object and
                        // its window offset is added: requested 2,000,000 plus offset 500,000
                        // gives 2,500,000.
                        if (newTimeline.isEmpty() || sideEffects.playbackInfo.periodId.isAd()) {
                            positionMs = sideEffects.playbackInfo.requestedPositionUs;
                        } else {
                            PlaybackInfo playbackInfo2 = sideEffects.playbackInfo;
                            PeriodId periodId = playbackInfo2.periodId;
                            long startPosition = playbackInfo2.requestedPositionUs;
                            Object periodUid = periodId.periodUid;
                            Period period = player.period;
                            newTimeline.getPeriodByUid(periodUid, period);
                            positionMs = startPosition + period.positionInWindowUs;
                        }
                    }
                } else {
                    positionMs = -9223372036854775807L;
                    flag = 0;
                }
                // Cleared before the update is applied, so the next batch of acknowledgements
                // starts without a pending discontinuity.
                player.pendingDiscontinuity = false;
                player.updatePlaybackInfo(playbackInfo, 1, flag != 0, player.pendingDiscontinuityReason, positionMs, -1, false);
                return;
            }
            case 6: {
                PlayerInternal player = (PlayerInternal) target;
                PlayerMessage message = (PlayerMessage) payload;
                player.getClass();
                try {
                    if (false) {
                        throw (PlaybackFailure) null;
                    }
                    // The message is delivered on the current thread; a PlaybackFailure is logged
                    // and rethrown wrapped in an unchecked RuntimeException.
                    PlayerInternal.deliverMessage(message);
                    return;
                } catch (PlaybackFailure e) {
                    MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 7: {
                ListenerHolder holder = (ListenerHolder) target;
                String extra = (String) payload;
                ComponentListener listener = (ComponentListener) holder.listener;
                AnalyticsCollector analytics = listener.owner.analyticsCollector;
                EventTime eventTime = analytics.generateEventTime();
                // Sent with event code 1012 and StringEvent variant 0; kind 14 sends the same
                // event type with code 1019 and variant 1.
                analytics.sendEvent(eventTime, 1012, new StringEvent(eventTime, extra, 0));
                return;
            }
            case 8: {
                PreacquiredSession request = (PreacquiredSession) target;
                Format format = (Format) payload;
                SessionManager manager = request.manager;
                // A session is acquired only while the manager has a nonzero prepare count and the
                // request has not been released; otherwise nothing happens. An acquired request is
                // recorded in preacquiredSessions.
                if (manager.prepareCount != 0 && !request.released) {
                    Looper looper = manager.playbackLooper;
                    looper.getClass();
                    request.session = manager.acquireSession(looper, request.eventDispatcher, format, false);
                    manager.preacquiredSessions.add(request);
                    return;
                }
                return;
            }
            case 9: {
                ChunkTracker tracker = (ChunkTracker) target;
                MediaChunk chunk = (MediaChunk) payload;
                Binding binding = tracker.binding;
                // Finds the playlist bundle for the chunk's playlist URL and forces a load with
                // loadPlaylist(true).
                Uri uri = chunk.playlistUrl;
                ((HlsSource) binding.target).playlistTracker.bundles.get(uri).loadPlaylist(true);
                return;
            }
            case 10: {
                PlaylistBundle loader = (PlaylistBundle) target;
                Uri uri = (Uri) payload;
                // Clears loadPending first, then loads the given URI immediately.
                loader.loadPending = false;
                loader.loadPlaylistImmediately(uri);
                return;
            }
            case 11: {
                ProgressivePeriod period = (ProgressivePeriod) target;
                SeekMap seekMap = (SeekMap) payload;
                // When metadataHeaders is present, an unseekable map replaces the extractor's map,
                // but the duration below still comes from the original seekMap.
                period.seekMap = (period.metadataHeaders != null) ? new UnseekableMap(-9223372036854775807L) : seekMap;
                period.durationUs = seekMap.getDurationUs();
                // The period counts as live only when its length is unknown and the seek map
                // reports the same constant used to initialise positionMs; live periods get
                // dataType 7, others 1.
                if (!period.lengthKnown && seekMap.getDurationUs() == -9223372036854775807L) {
                    atEnd = true;
                }
                period.isLive = atEnd;
                period.dataType = atEnd ? 7 : flag;
                // A period that is already prepared reports the refreshed duration, seekability
                // and live flag to its listener; otherwise preparation is given a chance to
                // finish.
                if (period.prepared) {
                    long position = period.durationUs;
                    boolean supportsPositionDiscontinuity = seekMap.isSeekable();
                    boolean isLive = period.isLive;
                    period.listener.onSourceInfoRefreshed(position, supportsPositionDiscontinuity, isLive);
                } else {
                    period.maybeFinishPrepare();
                }
                return;
            }
            case 12: {
                ListenerHolder holder = (ListenerHolder) target;
                Exception cause = (Exception) payload;
                VideoListener listener = (VideoListener) holder.listener;
                AnalyticsCollector analytics = ((ComponentListener) listener).owner.analyticsCollector;
                EventTime eventTime = analytics.generateEventTime();
                // Exceptions are sent with event code 1030 as an ErrorEvent.
                analytics.sendEvent(eventTime, 1030, new ErrorEvent(eventTime, cause, 0));
                return;
            }
            case 13: {
                ListenerHolder holder = (ListenerHolder) target;
                VideoSize videoSize = (VideoSize) payload;
                VideoListener listener = (VideoListener) holder.listener;
                PlayerImpl impl = ((ComponentListener) listener).owner;
                impl.getClass();
                VideoSizeEvent event = new VideoSizeEvent(videoSize, 8);
                // The video size is wrapped and sent to the player's listeners under event id 25.
                impl.listeners.sendEvent(25, event);
                return;
            }
            case 14: {
                ListenerHolder holder = (ListenerHolder) target;
                String extra = (String) payload;
                VideoListener listener = (VideoListener) holder.listener;
                AnalyticsCollector analytics = ((ComponentListener) listener).owner.analyticsCollector;
                EventTime eventTime = analytics.generateEventTime();
                analytics.sendEvent(eventTime, 1019, new StringEvent(eventTime, extra, 1));
                return;
            }
            case 15: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) target;
                Context context = (Context) payload;
                initializer.getClass();
                Handler handler;
                // On API 28 and above, an asynchronous handler on the main looper is used; older
                // versions get a plain main-looper handler.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerCompat.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // nextInt(1000) returns 0 to 999, so the profile task runs between 5000 and 5999
                // ms later.
                long delay = new Random().nextInt(Math.max(1000, 1)) + 5000;
                handler.postDelayed(new ProfileTask(context, 0), delay);
                return;
            }
            case 16: {
                LayoutController controller = (LayoutController) target;
                LayoutInfo info = (LayoutInfo) payload;
                NullChecks.checkParameter(controller, "this$0");
                NullChecks.checkParameter(info, "$newLayoutInfo");
                // Forwards the new layout info straight to the controller's consumer on the
                // current thread.
                controller.consumer.accept(info);
                return;
            }
            case 17: {
                JobInfoSchedulerService service = (JobInfoSchedulerService) target;
                JobParameters parameters = (JobParameters) payload;
                // Passing false tells JobScheduler the job is finished and should not be
                // rescheduled.
                service.jobFinished(parameters, false);
                return;
            }
            case 18: {
                OptionalProvider property = (OptionalProvider) target;
                ValueProvider provider = (ValueProvider) payload;
                // A delegate other than the empty provider means provide() already ran, so a
                // second call fails.
                if (property.delegate != OptionalProvider.emptyProvider) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredHandler promise;
                // The pending handler is taken and cleared, and the provider installed, under the
                // property's lock; the handler is invoked after the lock is released.
                synchronized (property) {
                    promise = property.pendingHandler;
                    property.pendingHandler = null;
                    property.delegate = provider;
                }
                promise.handle(provider);
                return;
            }
            case 19:
                addProvidedValue();
                return;
            case 20: {
                Map.Entry entry = (Map.Entry) target;
                AutoInit registration = ((AutoInitHandler) entry.getKey()).autoInit;
                // Auto-init runs only when the registration reports it as enabled; otherwise
                // nothing happens.
                if (registration.isEnabled()) {
                    FirebaseMessaging messaging = registration.owner;
                    messaging.l();
                    return;
                }
                return;
            }
            case 21: {
                PriorityRunner processor = (PriorityRunner) target;
                Runnable wrapped = (Runnable) payload;
                // The thread priority and, if set, the StrictMode policy apply to the current
                // thread before the wrapped runnable runs on it.
                android.os.Process.setThreadPriority(processor.priority);
                StrictMode.ThreadPolicy policy = processor.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                wrapped.run();
                return;
            }
            case 22: {
                Callable callable = (Callable) target;
                TaskCompleter taskCompletionSource = (TaskCompleter) payload;
                try {
                    Object result = callable.call();
                    SettableTask task = taskCompletionSource.future;
                    task.getClass();
                    // A null result is replaced by the nullValue marker so it differs from the
                    // null that marks an unset future in the compare-and-set.
                    Object if_null = result == null ? FutureBase.nullValue : result;
                    // If the compare-and-set fails because the future already holds a value, the
                    // result is discarded and no completion runs.
                    if (FutureBase.atomicHelper.casValue(task, null, if_null)) {
                        FutureBase.complete(task);
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    // Any exception from the callable fails the future instead of escaping run().
                    taskCompletionSource.setError(e2);
                    return;
                }
            }
            case 23:
                IntentHandler handler = (IntentHandler) target;
                Intent intent = (Intent) payload;
                handler.handle(intent);
                return;
            case 24: {
                ResultTask job = (ResultTask) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) payload;
                job.getClass();
                try {
                    // The computed value completes the task, and any exception thrown by compute()
                    // fails it instead.
                    taskCompletionSource.setResult(job.compute());
                    return;
                } catch (Exception e3) {
                    taskCompletionSource.setException(e3);
                    return;
                }
            }
            case 25: {
                MainThreadSink emitter = (MainThreadSink) target;
                Object value = payload;
                // Passes the payload unchanged to the sink's delegate.
                emitter.delegate.emit(value);
                return;
            }
            case 26: {
                StreamPlugin plugin = (StreamPlugin) target;
                byte[] buffer = (byte[]) payload;
                NullChecks.checkParameter(plugin, "this$0");
                NullChecks.checkParameter(buffer, "$buffer");
                ResultCallback listener = plugin.resultCallback;
                // With no result callback set, the buffer is dropped without error.
                if (listener != null) {
                    listener.onSuccess(buffer);
                    return;
                }
                return;
            }
            case 27:
                // Leaves the switch so the error-reporting code after it runs with target and
                // payload as plugin and exception.
                break;
            case 28:
                ConfigPlugin remoteConfig = (ConfigPlugin) target;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) payload;
                remoteConfig.getClass();
                try {
                    remoteConfig.shutdown();
                    // After shutdown, the shared instances collection is cleared and the task
                    // completes with null; any exception fails the task instead.
                    ConfigPlugin.instances.clear();
                    taskCompletionSource2.setResult(null);
                    return;
                } catch (Exception e4) {
                    taskCompletionSource2.setException(e4);
                    return;
                }
            default:
                String key = (String) target;
                TaskCompletionSource taskCompletionSource3 = (TaskCompletionSource) payload;
                try {
                    // An IllegalStateException from delete() is ignored and the task still
                    // completes with null; any other exception, including one from getInstance,
                    // fails the task.
                    AppInstance it = AppInstance.getInstance(key);
                    try {
                        it.delete();
                    } catch (IllegalStateException e) {
                        // ignored
                    }
                    taskCompletionSource3.setResult(null);
                    return;
                } catch (Exception e5) {
                    taskCompletionSource3.setException(e5);
                    return;
                }
        }
        StreamPlugin plugin2 = (StreamPlugin) target;
        Exception exc = (Exception) payload;
        NullChecks.checkParameter(plugin2, "this$0");
        NullChecks.checkParameter(exc, "$ex");
        ResultCallback listener2 = plugin2.resultCallback;
        if (listener2 != null) {
            // The error reaches the callback with the code "-1" and the exception's message, which
            // may be null.
            listener2.onError(exc, "-1", exc.getMessage());
        }
    }
}
