package app.dispatch;

import androidx.lifecycle.t_2;

import app.dispatch2.BundleSaver;
import app.dispatch2.ComponentActivity;
import app.dispatch2.DecorViewExecutor;
import app.dispatch2.DrawnReporter;
import app.dispatch2.ReportFullyDrawnAction;

/** The activity with fragments: it adds the draw executor, the drawn reporter and the fragments' state. */
public class EnumTypeOne extends ComponentActivity {
    public final HostController fragments = new HostController(new UnknownEnumException2());
    public final t_2 lifecycleRegistry = new t_2(this);

    public EnumTypeOne() {
        h = new DecorViewExecutor(this);
        i = new DrawnReporter(h, new ReportFullyDrawnAction(this));
        e.register("fragments", new BundleSaver(this, 1));
        e.register("fragment-manager", new BundleSaver(((UnknownEnumException2) fragments.host).manager, 2));
    }

    /** Once content is set, runs the executor on draws and reports fully drawn on the first one. */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        h.attach(getWindow().getDecorView());
        i.reportWhenDrawn();
    }

    /** True while something ran. */
    public static boolean drain(LongBytesParcel manager) {
        return manager.runPending(true);
    }
}
