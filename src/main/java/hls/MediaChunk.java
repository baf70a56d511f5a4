/*
 * Immutable holder of one playlist Uri, set at construction and possibly null.
 */
package hls;

import android.net.Uri;

public final class MediaChunk {
    public final Uri playlistUrl;

    public MediaChunk(Uri playlistUrl) {
        this.playlistUrl = playlistUrl;
    }
}
