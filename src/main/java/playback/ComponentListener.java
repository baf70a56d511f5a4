/*
 * A VideoListener that keeps a reference to the PlayerImpl that owns it.
 */
package playback;

import video.VideoListener;

public final class ComponentListener implements VideoListener {
    public final PlayerImpl owner;

    public ComponentListener(PlayerImpl owner) {
        this.owner = owner;
    }
}
