/*
 * Owns the list of pending deliveries; each PendingDelivery adds itself to it when constructed.
 */
package events;

import java.util.ArrayList;

public final class DeliveryOwner {
    public final ArrayList<PendingDelivery> pending = new ArrayList<>();
}
