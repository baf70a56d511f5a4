/*
 * Fans each event id and payload out to every added listener, in the order they were added.
 */
package playback;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
    /**
     * Copy-on-write, so a listener may add listeners during sendEvent; those are reached only from
     * the next send.
     */
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public void add(Listener listener) {
        listeners.add(listener);
    }

    public void sendEvent(int eventId, Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(eventId, event);
        }
    }

    public interface Listener {

        void onEvent(int eventId, Object event);
    }
}
