package channels;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchRunnable;
import bridge.EventOutput;

import java.util.ArrayList;
import java.util.List;

/** Passes values on to its delegate on the main thread; the last sink (no delegate) collects them. */
public final class MainThreadSink implements EventOutput {
    public final EventOutput delegate;
    public final List<Object> emitted = new ArrayList<>();

    public MainThreadSink(EventOutput delegate) {
        this.delegate = delegate;
    }

    @Override
    public void emit(Object value) {
        // With a delegate, each value is posted to the main thread; the last sink keeps values in
        // emitted.
        if (delegate != null) {
            // Uses a new Handler on the main looper for each value.
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(25, this, value));
        } else {
            emitted.add(value);
        }
    }
}
