/*
 * Like ActionRunnable, pairs a kind code with a target, and run() casts the target to the type
 * that kind needs before doing one short task. Kind 12 and the default kind cooperate: the default
 * drains a plugin bridge's job queue, then posts a kind 12 runnable wrapping itself, which reaches
 * back through that wrapper to finish the queue.
 */
package app.dispatch2;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import app.dispatch.DialogHost;
import app.dispatch.FragmentManager;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import playback.PlaybackControl;

// Runs one of several small tasks, chosen by kind, against the target object.
public final class TaskRunnable implements Runnable {
	public final int kind;
	public final Object target;

	public TaskRunnable(Object obj, int kind) {
		this.kind = kind;
		this.target = obj;
	}

	private final void forceRelease() {
		wakelock.TimedWakeLock wakeLock = (wakelock.TimedWakeLock) this.target;
		// Under the lock, a held wake lock is logged and drained; if it is still held afterwards,
		// count is set to 1 and release is called once more.
		synchronized (wakeLock.lock) {
			if (wakeLock.isHeld()) {
				Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
				wakeLock.drain();
				if (wakeLock.isHeld()) {
					wakeLock.count = 1;
					wakeLock.release();
				}
			}
		}
	}

	private void drainQueue() {
		while (true) {
			jobs.JobQueue queue = (jobs.JobQueue) ((plugin.PluginBridge) this.target).queue;
			jobs.JobSource source = queue.source;
			jobs.Job job;
			// Jobs come from the source when it exists and yields one, otherwise from the head of
			// the backlog, removed while holding the backlog's lock.
			if (source == null || (job = source.poll()) == null) {
				ArrayList backlog = queue.backlog;
				synchronized (backlog) {
					if (queue.backlog.size() > 0) {
						job = queue.backlog.remove(0);
					} else {
						job = null;
					}
				}
			}
			plugin.PluginBridge bridge = (plugin.PluginBridge) this.target;
			// The kind 12 runnable gets this instance as its target because it reads the bridge
			// through the wrapper's target field.
			if (job == null) {
				((Handler) bridge.callback).post(new TaskRunnable(this, 12));
				return;
			}
			((jobs.JobQueue) bridge.queue).handle(job.payload());
			job.done();
		}
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				try {
					ComponentActivity.performBackPressed((ComponentActivity) this.target);
					return;
				} catch (IllegalStateException e2) {
					// Only these two exact messages are swallowed; any other IllegalStateException
					// or NullPointerException is rethrown.
					if (!TextUtils.equals(e2.getMessage(), "Can not perform this action after onSaveInstanceState")) {
						throw e2;
					}
					return;
				} catch (NullPointerException e3) {
					if (!TextUtils.equals(e3.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
						throw e3;
					}
					return;
				}
			case 1:
				DialogHost dialogHost = (DialogHost) this.target;
				dialogHost.dismissListener.onDismiss(dialogHost.dialog);
				return;
			case 2:
				((FragmentManager) this.target).runPending(true);
				return;
			case 3:
				Object pending;
				// f is swapped for y_2.k under the lock on a, and the old value is passed to j
				// after the lock is released.
				synchronized (((androidx.lifecycle.y_2) this.target).a) {
					pending = ((androidx.lifecycle.y_2) this.target).f;
					((androidx.lifecycle.y_2) this.target).f = androidx.lifecycle.y_2.k;
				}
				((androidx.lifecycle.y_2) this.target).j(pending);
				return;
			case 4:
				((ui.Refresher) this.target).refresh();
				return;
			case 5:
				IOException iOException = new IOException("TIMEOUT");
				// The warning is logged only if this call set the exception, not when the task had
				// already completed.
				if (((TaskCompletionSource) this.target).trySetException(iOException)) {
					Log.w("Rpc", "No response");
					return;
				}
				return;
			case 6:
				forceRelease();
				return;
			case 7:
				FirebaseAuth firebaseAuth = (FirebaseAuth) this.target;
				// Iterating a CopyOnWriteArrayList walks a snapshot, so callbacks added or removed
				// during notification do not disturb this loop.
				Iterator it = ((CopyOnWriteArrayList) firebaseAuth.d).iterator();
				while (it.hasNext()) {
					((auth.AuthCallback) it.next()).onChanged(firebaseAuth);
				}
				return;
			case 8:
				tracking.ProgressTracker tracker = (tracking.ProgressTracker) this.target;
				PlaybackControl player = tracker.player;
				if (player != null) {
					int index = player.currentIndex();
					int lastIndex = tracker.lastIndex;
					if (index != lastIndex) {
						tracker.onIndexChanged();
					}
					int state = tracker.player.playbackState();
					// Rescheduling depends on playback state: 2 repeats after 200 ms, 3 after 500
					// ms when play-when-ready is set and 1000 ms otherwise, and any other state
					// stops polling until posted again.
					if (state != 2) {
						if (state != 3) {
							return;
						}
						if (tracker.player.playWhenReady()) {
							tracker.handler.postDelayed(this, 500L);
							return;
						}
						tracker.handler.postDelayed(this, 1000L);
						return;
					}
					tracker.handler.postDelayed(this, 200L);
				}
				return;
			case 9:
				((reply.ReplySender) ((channel.ResultSink) ((plugin.PluginBridge) this.target).callback)).send(null);
				return;
			case 10:
				unnamed.Checks.requireValue(this.target);
				throw null;
			case 11:
				((io.flutter.plugin.platform.n_2) this.target).getClass();
				throw null;
			case 12:
				((jobs.JobQueue) ((plugin.PluginBridge) ((TaskRunnable) this.target).target).queue).finish();
				return;
			default:
				drainQueue();
				return;
		}
	}
}
