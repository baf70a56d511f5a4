/*
 * Immutable holder of the PlaylistTracker it is given, stored without any null check.
 */
package hls;

import playlist.PlaylistTracker;

public final class HlsSource {
    public final PlaylistTracker playlistTracker;

    public HlsSource(PlaylistTracker playlistTracker) {
        this.playlistTracker = playlistTracker;
    }
}
