package bridge;

/** Where a plugin's stream events go. */
public interface EventOutput {

    /**
     * Sends one value to the event stream.
     */
    void emit(Object value);
}
