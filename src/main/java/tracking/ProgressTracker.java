/*
 * Tracks the player's current index, copying it into lastIndex on each change.
 */
package tracking;

import android.os.Handler;

import playback.PlaybackControl;

public final class ProgressTracker {
    public final Handler handler;
    public PlaybackControl player;
    public int lastIndex;

    public ProgressTracker(Handler handler) {
        this.handler = handler;
    }

    public void onIndexChanged() {
        // player must be set first; a null player throws NullPointerException.
        lastIndex = player.currentIndex();
    }
}
