package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** An intent sent to a bound service, and the task its handling completes. */
public final class IntentRequest {
    public final Intent intent;
    /**
     * Made per request, so completing it never affects another request's task.
     */
    public final TaskCompletionSource taskSource = new TaskCompletionSource();

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }
}
