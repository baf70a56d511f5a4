package recorder;

/**
 * Callers report state as a plain int; see emit for the recording value.
 */
public interface StateEmitter {

    /** State 1 means recording. */
    void emit(int state);
}
