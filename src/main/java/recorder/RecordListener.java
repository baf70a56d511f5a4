/*
 * Keeps the failure reported during a recording for later reading; each onFailure call overwrites
 * the previous exception.
 */
package recorder;

public final class RecordListener implements RecorderEvents {
    public final StateEmitter events;
    public Exception failure;

    public RecordListener(StateEmitter events) {
        this.events = events;
    }

    public void onFailure(Exception e) {
        failure = e;
    }
}
