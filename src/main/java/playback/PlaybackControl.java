/*
 * Read-only view of a player's current index, playback state and play-when-ready flag.
 */
package playback;

public interface PlaybackControl {

    int currentIndex();

    int playbackState();

    boolean playWhenReady();
}
