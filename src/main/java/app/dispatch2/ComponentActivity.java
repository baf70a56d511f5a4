/*
 * Connects Activity callbacks to a lifecycle registry, saved state and a retained view-model
 * store. Each callback sends its matching Lifecycle event to lifecycleRegistry: after super for
 * create, start and resume, and before super for pause, stop and destroy, so observers see the
 * activity fully up on the way in and still up on the way out. savedStateController reads the
 * incoming bundle in onCreate and writes into the outgoing bundle in onSaveInstanceState. The r0_2
 * store is created lazily and passed across configuration changes inside a NonConfigState.
 */
package app.dispatch2;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.t_2;

/**
 * An activity that forwards its lifecycle to the lifecycleRegistry, saves its parts' state through
 * savedStateController and keeps its viewModelStore across configuration changes.
 */
public class ComponentActivity extends Activity implements androidx.lifecycle.r_2, state.StateOwner {
    public final ContextHolder contextHolder = new ContextHolder();
    public final t_2 lifecycleRegistry = new t_2(this);
    public final state.StateController savedStateController = new state.StateController(this);
    public r0_2 viewModelStore;
    public final BackDispatcher backDispatcher = new BackDispatcher(new TaskRunnable(this, 0));
    public DecorViewExecutor drawExecutor;
    public DrawnReporter drawnReporter;
    public final result.ResultRegistry resultRegistry = new result.ResultRegistry();

    public ComponentActivity() {
        // Registers four LifecycleStateObserver instances, kinds 0 through 3, in the constructor,
        // so all of them are in place before onCreate sends the first event.
        for (int kind = 0; kind <= 3; kind++) {
            lifecycleRegistry.a(new LifecycleStateObserver(this, kind));
        }
        savedStateController.register("activity-results", new BundleSaver(this, 0));
    }

    public static void performBackPressed(ComponentActivity a) {
        a.onBackPressed();
    }

    public r0_2 getViewModelStore() {
        // The store is resolved once per instance: after a configuration change it is taken from
        // the previous instance's NonConfigState, otherwise a new one is made, and later calls
        // return the cached field.
        if (viewModelStore == null) {
            NonConfigState last = (NonConfigState) getLastNonConfigurationInstance();
            viewModelStore = last != null ? last.store : new r0_2();
        }
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The context is recorded and the saved state is restored before ON_CREATE is sent, so
        // observers of that event run after both steps.
        contextHolder.attached = this;
        savedStateController.restore(savedInstanceState);
        super.onCreate(savedInstanceState);
        lifecycleRegistry.e(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.e(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.e(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.e(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.e(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.e(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateController.save(outState);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        r0_2 store = viewModelStore;
        // A store that was never requested in this instance is still carried forward from the
        // previous NonConfigState, so it survives repeated configuration changes; with neither a
        // current nor a previous store, null is returned and nothing is retained.
        NonConfigState last = (NonConfigState) getLastNonConfigurationInstance();
        if (store == null && last != null) {
            store = last.store;
        }
        return store != null ? new NonConfigState(store) : null;
    }
}
