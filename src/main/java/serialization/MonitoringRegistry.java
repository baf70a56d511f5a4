package serialization;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the monitoring client; DEFAULT_CLIENT stands in while none is set. */
public final class MonitoringRegistry {
    public static final MonitoringClient DEFAULT_CLIENT = new MonitoringClient();
    public static final MonitoringRegistry GLOBAL = new MonitoringRegistry();

    /**
     * Starts null. AtomicReference makes a stored client visible to other threads without locking.
     */
    public final AtomicReference<MonitoringClient> clientRef = new AtomicReference<>();
}
