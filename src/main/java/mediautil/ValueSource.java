/*
 * A one-method interface that returns its current value as Object.
 */
package mediautil;

public interface ValueSource {

    Object current();
}
