/*
 * Observes the activity's lifecycle and acts according to kind: cancelling pending input on stop,
 * tearing down on destroy, preparing the view model store, or wiring the platform back dispatcher
 * on create. Each branch tests the event, except kind 2, which acts on every event it receives.
 */
package app.dispatch2;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.r0_2;

import kotlin.jvm.internal.Intrinsics;

// Reacts to lifecycle events of the activity in one of several ways, chosen by kind.
public final class LifecycleStateObserver implements androidx.lifecycle.p_2 {
	public final int kind;
	public final ComponentActivity activity;

	public LifecycleStateObserver(ComponentActivity componentActivity, int kind) {
		this.kind = kind;
		this.activity = componentActivity;
	}

	@Override
	public final void a(androidx.lifecycle.r_2 source, androidx.lifecycle.Lifecycle.Event event) {
		int kind = this.kind;
		ComponentActivity componentActivity = this.activity;
		View view = null;
		switch (kind) {
			case 0:
				if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
					Window window = componentActivity.getWindow();
					if (window != null) {
						// peekDecorView returns null rather than creating a decor view, so nothing
						// is created during stop.
						view = window.peekDecorView();
					}
					if (view != null) {
						view.cancelPendingInputEvents();
					}
				}
				return;
			case 1:
				if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
					componentActivity.contextHolder.attached = null;
					// a() is called on the view model store only when this destroy is not part of
					// a configuration change.
					if (!componentActivity.isChangingConfigurations()) {
						componentActivity.getViewModelStore().a();
					}
					DecorViewExecutor decorViewExecutor = componentActivity.drawExecutor;
					Activity hostActivity = decorViewExecutor.activity;
					// Both the posted detach runnable and the draw listener of the draw executor
					// are removed, so neither fires after destroy.
					hostActivity.getWindow().getDecorView().removeCallbacks(decorViewExecutor);
					hostActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(decorViewExecutor);
					return;
				}
				return;
			case 2:
				if (componentActivity.viewModelStore == null) {
					// Reuses the store kept across recreation, otherwise creates a new one, so
					// viewModelStore is non-null afterwards.
					NonConfigState state = (NonConfigState) componentActivity.getLastNonConfigurationInstance();
					if (state != null) {
						componentActivity.viewModelStore = state.store;
					}
					if (componentActivity.viewModelStore == null) {
						componentActivity.viewModelStore = new r0_2();
					}
				}
				componentActivity.lifecycleRegistry.b(this);
				return;
			default:
				// Below API 33 nothing happens; otherwise on create the back dispatcher receives
				// the activity's OnBackInvokedDispatcher and reapplies its current state to it.
				if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
					BackDispatcher dispatcher = componentActivity.backDispatcher;
					OnBackInvokedDispatcher invoker = Api33Impl.dispatcherOf((ComponentActivity) source);
					dispatcher.getClass();
					Intrinsics.checkNotNullParameter(invoker, "invoker");
					dispatcher.invoker = invoker;
					dispatcher.applyState(dispatcher.state);
					return;
				}
				return;
		}
	}
}
