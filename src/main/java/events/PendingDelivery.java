package events;

/** A value waiting to go to its listener; it is on the owner's pending list from creation. */
public final class PendingDelivery {
    public final DeliveryOwner owner;
    public final DeliveryListener listener;
    public final Object value;
    /**
     * Starts false.
     */
    public boolean done;

    public PendingDelivery(DeliveryOwner owner, DeliveryListener listener, Object value) {
        this.owner = owner;
        this.listener = listener;
        this.value = value;
        // Registers in the constructor, so every instance is on its owner's pending list.
        owner.pending.add(this);
    }
}
