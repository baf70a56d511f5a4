/*
 * Runs a submitted task on the next frame of the activity's decor view: while listening as a draw
 * listener it forces a redraw and runs the task in onDraw, otherwise it posts an ActionRunnable of
 * kind 1 for the next animation frame. The listener detaches by posting itself as a Runnable,
 * either when the activity has reported it was drawn after a task ran, or when a draw happens past
 * the deadline of 10000 ms after construction with nothing pending.
 */
package app.dispatch2;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import app.dispatch.FragmentActivity;

import java.util.concurrent.Executor;

public final class DecorViewExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
	public final ComponentActivity activity;
	// Uptime after which the draw listener is removed even with nothing pending.
	public final long deadline;
	public boolean listening;
	public Runnable pendingRunnable;

	public DecorViewExecutor(FragmentActivity activity) {
		this.activity = activity;
		this.deadline = SystemClock.uptimeMillis() + 10000;
		this.listening = false;
	}

	public final void attach(View view) {
		// The flag keeps the listener from being added twice while attached.
		if (this.listening) {
			return;
		}
		this.listening = true;
		view.getViewTreeObserver().addOnDrawListener(this);
	}

	@Override
	public final void execute(Runnable runnable) {
		this.pendingRunnable = runnable;
		View decorView = this.activity.getWindow().getDecorView();
		if (this.listening) {
			// invalidate() is called directly only on the main thread; other threads use
			// postInvalidate().
			if (Looper.myLooper() == Looper.getMainLooper()) {
				decorView.invalidate();
			} else {
				decorView.postInvalidate();
			}
		} else {
			decorView.postOnAnimation(new ActionRunnable(this, 1));
		}
	}

	@Override
	public final void onDraw() {
		Runnable runnable = this.pendingRunnable;
		if (runnable != null) {
			runnable.run();
			this.pendingRunnable = null;
			DrawnReporter reporter = this.activity.drawnReporter;
			boolean reported;
			synchronized (reporter.lock) {
				reported = reporter.reported;
			}
			if (reported) {
				this.listening = false;
				this.activity.getWindow().getDecorView().post(this);
				return;
			}
			return;
		}
		if (SystemClock.uptimeMillis() > this.deadline) {
			this.listening = false;
			this.activity.getWindow().getDecorView().post(this);
		}
	}

	@Override
	public final void run() {
		this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
	}
}
