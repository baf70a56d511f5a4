/*
 * Marker interface for recorder event receivers; it declares no methods.
 */
package recorder;

public interface RecorderEvents {
}
