package app.dispatch2;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.t_2;

/**
 * An activity that forwards its lifecycle to the registry d, saves its parts' state through e and
 * keeps its view-model store f across configuration changes.
 */
public class ComponentActivity extends Activity implements androidx.lifecycle.r_2, state.StateOwner {
    public final ContextHolder b = new ContextHolder();
    public final t_2 d = new t_2(this);
    public final state.StateController e = new state.StateController(this);
    public r0_2 f;
    public final BackDispatcher g = new BackDispatcher(new TaskRunnable(this, 0));
    public DecorViewExecutor h;
    public DrawnReporter i;
    public final result.ResultRegistry j_3 = new result.ResultRegistry();

    public ComponentActivity() {
        for (int kind = 0; kind <= 3; kind++) {
            d.a(new LifecycleStateObserver(this, kind));
        }
        e.register("activity-results", new BundleSaver(this, 0));
    }

    public static void g(ComponentActivity a) {
        a.onBackPressed();
    }

    public r0_2 f() {
        if (f == null) {
            NonConfigState last = (NonConfigState) getLastNonConfigurationInstance();
            f = last != null ? last.store : new r0_2();
        }
        return f;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        b.attached = this;
        e.restore(savedInstanceState);
        super.onCreate(savedInstanceState);
        d.e(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        d.e(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        d.e(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        d.e(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        d.e(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        d.e(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        e.save(outState);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        r0_2 store = f;
        NonConfigState last = (NonConfigState) getLastNonConfigurationInstance();
        if (store == null && last != null) {
            store = last.store;
        }
        return store != null ? new NonConfigState(store) : null;
    }
}
