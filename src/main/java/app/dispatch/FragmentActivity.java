package app.dispatch;

import androidx.lifecycle.t_2;

import app.dispatch2.BundleSaver;
import app.dispatch2.ComponentActivity;
import app.dispatch2.DecorViewExecutor;
import app.dispatch2.DrawnReporter;
import app.dispatch2.ReportFullyDrawnAction;

/** The activity with fragments: it adds the draw executor, the drawn reporter and the fragments' state. */
public class FragmentActivity extends ComponentActivity {
    public final HostController fragments = new HostController(new FragmentHost());
    public final t_2 fragmentLifecycleRegistry = new t_2(this);

    public FragmentActivity() {
        // Set here because ComponentActivity leaves both null, and onContentChanged below
        // dereferences both of them.
        drawExecutor = new DecorViewExecutor(this);
        drawnReporter = new DrawnReporter(drawExecutor, new ReportFullyDrawnAction(this));
        savedStateController.register("fragments", new BundleSaver(this, 1));
        // fragments is already set at this point, since field initializers run before the
        // constructor body. The cast relies on it wrapping a FragmentHost.
        savedStateController.register("fragment-manager", new BundleSaver(((FragmentHost) fragments.host).manager, 2));
    }

    /** Once content is set, runs the executor on draws and reports fully drawn on the first one. */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // This runs only after super.onContentChanged, once the content view is in place.
        drawExecutor.attach(getWindow().getDecorView());
        drawnReporter.reportWhenDrawn();
    }

    /** True while something ran. */
    public static boolean drain(FragmentManager manager) {
        return manager.runPending(true);
    }
}
