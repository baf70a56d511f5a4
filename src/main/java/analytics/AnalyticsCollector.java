/*
 * Stamps event times with SystemClock.elapsedRealtime, which keeps counting while the device
 * sleeps, and forwards event ids and payloads to a ListenerSet.
 */
package analytics;

import android.os.SystemClock;

import playback.ListenerSet;

public final class AnalyticsCollector {
    public final ListenerSet listeners = new ListenerSet();

    public EventTime generateEventTime() {
        return new EventTime(SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventTime eventTime, int eventId, Object event) {
        listeners.sendEvent(eventId, event);
    }
}
