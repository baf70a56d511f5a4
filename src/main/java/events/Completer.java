/*
 * Records a value and marks itself completed; a later complete call overwrites the value.
 */
package events;

public final class Completer {
    public boolean completed;
    public Object value;

    public void complete(Object v) {
        completed = true;
        value = v;
    }
}
