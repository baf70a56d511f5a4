/*
 * Immutable pairing of an EventTime with an int kind.
 */
package media;

public final class EventAction {
    public final EventTime eventTime;
    public final int kind;

    public EventAction(EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }
}
