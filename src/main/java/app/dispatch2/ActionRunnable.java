/*
 * Holds a kind code and a target object, and run() casts the target to the type that kind expects
 * and performs one short action on it, so one Runnable class serves many call sites. Kind and
 * target must match, because each branch casts without checking and a mismatch throws
 * ClassCastException. Several branches change state kept on the target: countdown futures and
 * latches, a pending-delivery record, a persisted queue written under its own lock, and an audio
 * session driven through a blocking loop.
 */
package app.dispatch2;

import android.content.SharedPreferences;
import android.media.MediaFormat;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.g0_2;

import app.dispatch.PendingViewState;
import app.dispatch.TransitionViews;
import app.dispatch.ViewOwner;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import messaging.IntentRequest;

import render.FlushTimer;
import render.FrameState;

// Runs one of several small actions, chosen by kind, against the target object.
public final class ActionRunnable implements Runnable {
	public final int kind;
	public final Object target;

	public ActionRunnable(Object obj, int kind) {
		this.kind = kind;
		this.target = obj;
	}

	/**
	 * Decrements remaining under the future's lock and does nothing once it is done. Reaching
	 * exactly zero completes it, e.g. remaining 1 becomes 0; going below zero, as when it was
	 * already 0, fails it with IllegalStateException.
	 */
	private final void countDown() {
		futures.CountdownFuture future = (futures.CountdownFuture) this.target;
		synchronized (future.lock) {
			if (future.done) {
				return;
			}
			long remaining = future.remaining - 1;
			future.remaining = remaining;
			if (remaining <= 0) {
				if (remaining < 0) {
					future.fail(new IllegalStateException());
				} else {
					future.complete();
				}
			}
		}
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				((ComponentActivity) this.target).invalidateOptionsMenu();
				return;
			case 1:
				DecorViewExecutor decorViewExecutor = (DecorViewExecutor) this.target;
				Runnable runnable = decorViewExecutor.pendingRunnable;
				if (runnable != null) {
					runnable.run();
					decorViewExecutor.pendingRunnable = null;
					return;
				}
				return;
			case 2:
				PendingRunnable.process((PendingRunnable) this.target);
				return;
			case 5:
				ArrayList arrayList = (ArrayList) this.target;
				Intrinsics.checkNotNullParameter(arrayList, "$transitioningViews");
				TransitionViews.setVisibility(4, arrayList);
				return;
			case 6:
				PendingViewState viewState = (PendingViewState) this.target;
				ViewOwner viewOwner = viewState.viewOwner;
				Bundle bundle = viewState.savedViewState;
				viewOwner.stateController.restore(bundle);
				viewState.savedViewState = null;
				return;
			case 7:
				g0_2 owner = (g0_2) this.target;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				// Emits ON_PAUSE on registry f when b is zero, setting c first; ON_STOP is emitted
				// only when a is also zero and c is set, and d is set after it, so ON_STOP is
				// never sent unless c was set here or earlier.
				int resumed = owner.b;
				androidx.lifecycle.t_2 registry = owner.f;
				if (resumed == 0) {
					owner.c = true;
					registry.e(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
				}
				if (owner.a == 0 && owner.c) {
					registry.e(androidx.lifecycle.Lifecycle.Event.ON_STOP);
					owner.d = true;
					return;
				}
				return;
			case 8:
				unnamed.Checks.requireValue(this.target);
				throw null;
			case 9:
				media.EventDispatcher dispatcher = (media.EventDispatcher) this.target;
				media.EventTime eventTime = dispatcher.eventTime();
				// Dispatches event id 1028 with an EventAction built from the same event time,
				// then flushes the listener set.
				dispatcher.dispatch(eventTime, 1028, new media.EventAction(eventTime, 1));
				dispatcher.listeners.flush();
				return;
			case 10:
				FlushTimer timer = (FlushTimer) this.target;
				// Once elapsed reaches 300000 the frame state is marked for flushing and elapsed
				// goes back to 0, so the next flush needs another full 300000; below that nothing
				// changes.
				if (timer.elapsed >= 300000L) {
					((FrameState) timer.holder.value).flushPending = true;
					timer.elapsed = 0L;
					return;
				}
				return;
			case 11:
				events.PendingDelivery delivery = (events.PendingDelivery) this.target;
				// The done flag makes delivery happen at most once, since a second run returns
				// here. A null listener skips delivery, but the record is still removed from its
				// owner's pending collection and marked done.
				if (delivery.done) {
					return;
				}
				events.DeliveryListener listener = delivery.listener;
				if (listener != null) {
					listener.deliver(delivery.value);
				}
				delivery.owner.pending.remove(delivery);
				delivery.done = true;
				return;
			case 12:
				((events.Completer) this.target).complete(null);
				return;
			case 13:
				countDown();
				return;
			case 14:
				latch.CountingLatch countingLatch = (latch.CountingLatch) this.target;
				// Unlike countDown, this decrements without a lock and throws instead of failing a
				// future: going from 1 to 0 signals completion, from 0 to -1 throws with -1 in the
				// message.
				int count = countingLatch.count - 1;
				countingLatch.count = count;
				if (count <= 0) {
					if (count < 0) {
						throw new IllegalStateException(String.valueOf(countingLatch.count));
					}
					countingLatch.completion.signal();
					return;
				}
				return;
			case 15:
				layout.InfoCallback callback = (layout.InfoCallback) this.target;
				Intrinsics.checkNotNullParameter(callback, "$callback");
				callback.accept(new windowinfo.LayoutInfo(collections.EmptyValues.INSTANCE));
				return;
			case 16:
				tasks.TaskRunner taskRunner = (tasks.TaskRunner) this.target;
				taskRunner.getClass();
				playback.TaskAction action = new playback.TaskAction(taskRunner, 22);
				((executors.SerialExecutor) taskRunner.executor).post(action);
				return;
			case 17:
				refresh.RefreshJob job = (refresh.RefreshJob) this.target;
				job.perform(false);
				return;
			case 18:
				ArrayDeque arrayDeque = (ArrayDeque) ((queue.PersistedQueue) this.target).items;
				// Holds the deque's monitor while iterating and committing, so the stored string
				// reflects one state of the deque. Each item is followed by the separator, so
				// items a and b with separator ; give "a;b;".
				synchronized (arrayDeque) {
					SharedPreferences.Editor edit = ((queue.PersistedQueue) this.target).preferences.edit();
					String str = ((queue.PersistedQueue) this.target).key;
					StringBuilder sb = new StringBuilder();
					Iterator it = ((ArrayDeque) ((queue.PersistedQueue) this.target).items).iterator();
					while (it.hasNext()) {
						sb.append((String) it.next());
						sb.append(((queue.PersistedQueue) this.target).separator);
					}
					edit.putString(str, sb.toString()).commit();
				}
				return;
			case 19:
				Object request = this.target;
				Log.w("FirebaseMessaging", "Service took too long to process intent: " + ((IntentRequest) request).intent.getAction() + " finishing.");
				((IntentRequest) request).taskSource.trySetResult(null);
				return;
			case 20:
				recorder.AudioRecorder session = (recorder.AudioRecorder) this.target;
				Intrinsics.checkNotNullParameter(session, "this$0");
				recorder.RecorderEvents recorderEvents = session.listener;
				audio.RecordConfig config = session.config;
				try {
					// The encoder and its output format are created first; the audio source is
					// built from that format and starts recording before the encoder starts. Then
					// started is set, paused is cleared and one semaphore permit is released
					// before event 1 is emitted.
					tuples.ValuePair pair = session.encoderFactory().create(config, session);
					codec.Encoder encoder = (codec.Encoder) pair.first;
					MediaFormat mediaFormat = (MediaFormat) pair.second;
					(session.source = new audio.AudioSource(config, mediaFormat)).audioRecord.startRecording();
					session.encoder = encoder;
					Intrinsics.checkNotNull(encoder);
					encoder.start();
					session.started.set(true);
					AtomicBoolean paused = session.paused;
					paused.set(false);
					Semaphore semaphore = session.resumeSignal;
					semaphore.release();
					((recorder.RecordListener) recorderEvents).events.emit(1);
					while (session.isActive()) {
						// Block on the semaphore while paused.
						if (session.encoder != null && paused.get()) {
							semaphore.acquire();
							// After waking, the session is checked again so a stop issued while
							// paused ends the loop without another read.
							if (!session.isActive()) {
								break;
							}
						}
						audio.AudioSource source = session.source;
						Intrinsics.checkNotNull(source);
						byte[] chunk = source.read();
						if (chunk.length != 0) {
							codec.Encoder current = session.encoder;
							Intrinsics.checkNotNull(current);
							current.encode(chunk);
						}
					}
				} catch (Exception e) {
					((recorder.RecordListener) recorderEvents).onFailure(e);
				} finally {
					// Runs whether the loop ends normally or a failure was reported, so the
					// session is released on every path.
					session.release();
				}
				return;
			case 21:
				((engine.FontWarmup) this.target).loader.jni.prefetchDefaultFontManager();
				return;
			case 22:
				((io.flutter.plugin.platform.h_2) this.target).f(false);
				return;
			default:
				toast.ToastHolder holder = (toast.ToastHolder) this.target;
				Intrinsics.checkNotNullParameter(holder, "this$0");
				Toast toast = holder.toast;
				if (toast != null) {
					toast.show();
					return;
				}
				return;
		}
	}
}
