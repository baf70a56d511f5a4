/*
 * An empty class, used as the payload type of VideoSizeEvent.
 */
package media;

public final class VideoSize {
}
