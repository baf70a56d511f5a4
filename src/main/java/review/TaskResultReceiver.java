/*
 * Turns a ResultReceiver callback into completion of a TaskCompletionSource, with the callback run
 * on the given Handler.
 */
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultReceiver extends ResultReceiver {
    public final TaskCompletionSource completionSource;

    public TaskResultReceiver(Handler handler, TaskCompletionSource source) {
        super(handler);
        this.completionSource = source;
    }

    @Override // android.os.ResultReceiver
    public final void onReceiveResult(int i, Bundle bundle) {
        // The result code and Bundle are ignored, and trySetResult leaves an already finished task
        // unchanged.
        this.completionSource.trySetResult(null);
    }
}
