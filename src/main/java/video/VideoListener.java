/*
 * Marker interface for video listeners; it declares no methods.
 */
package video;

public interface VideoListener {
}
