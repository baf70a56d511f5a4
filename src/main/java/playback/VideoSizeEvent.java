/*
 * Immutable pairing of a VideoSize with an int kind.
 */
package playback;

import media.VideoSize;

public final class VideoSizeEvent {
    public final VideoSize videoSize;
    public final int kind;

    public VideoSizeEvent(VideoSize videoSize, int kind) {
        this.videoSize = videoSize;
        this.kind = kind;
    }
}
