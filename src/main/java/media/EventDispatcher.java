/*
 * Stamps events with elapsed realtime and queues them on its EventListeners; no listener sees an
 * event until that queue is flushed.
 */
package media;

import android.os.SystemClock;

public final class EventDispatcher {
    public final EventListeners listeners = new EventListeners();

    public EventTime eventTime() {
        return new EventTime(SystemClock.elapsedRealtime());
    }

    public void dispatch(EventTime t, int code, EventAction action) {
        listeners.queue(code, action);
    }
}
