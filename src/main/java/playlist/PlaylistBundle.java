/*
 * Loads one media playlist from a URL and keeps its text, the last load error and the time before
 * which no reload may start. loadPlaylist either fetches at once or, when called too early, marks
 * a load pending and posts a delayed DispatchRunnable built with this bundle and the URI. While
 * loadPending is set, repeated calls return without posting again. loadPlaylistImmediately does a
 * blocking read on the calling thread.
 */
package playlist;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import app.dispatch.DispatchRunnable;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One HLS media playlist, reloaded no sooner than one target duration after the last load began
 * (RFC 8216); a delta update is asked for when the server advertises CAN-SKIP-UNTIL.
 */
public final class PlaylistBundle {
    /**
     * Captures the target duration's whole-second value.
     */
    private static final Pattern TARGET_DURATION = Pattern.compile("#EXT-X-TARGETDURATION:(\\d+)");

    public final Uri playlistUrl;
    public final Handler handler;
    public boolean loadPending;
    public long earliestNextLoadTimeMs;
    public String playlist;
    public IOException loadError;

    public PlaylistBundle(Uri playlistUrl, Handler handler) {
        this.playlistUrl = playlistUrl;
        this.handler = handler;
    }

    public void loadPlaylist(boolean allowDeltaUpdate) {
        if (loadPending) {
            return;
        }
        Uri uri = playlistUrl;
        // A delta request is made only when a playlist has already been loaded and advertises
        // skipping, so the first load is a full one.
        if (allowDeltaUpdate && playlist != null && playlist.contains("CAN-SKIP-UNTIL=")) {
            uri = uri.buildUpon().appendQueryParameter("_HLS_skip", "YES").build();
        }
        long now = SystemClock.elapsedRealtime();
        // Example: a load began at 10,000 ms with a target duration of 6, so the limit is 16,000;
        // a call at 13,000 posts with a 3,000 ms delay.
        if (now < earliestNextLoadTimeMs) {
            loadPending = true;
            handler.postDelayed(new DispatchRunnable(10, this, uri), earliestNextLoadTimeMs - now);
        } else {
            loadPlaylistImmediately(uri);
        }
    }

    public void loadPlaylistImmediately(Uri uri) {
        // The start time, not the finish, anchors the next allowed load, so a slow download does
        // not push the next reload later.
        long start = SystemClock.elapsedRealtime();
        try (InputStream in = new URL(uri.toString()).openStream()) {
            playlist = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            loadError = null;
            Matcher m = TARGET_DURATION.matcher(playlist);
            // Without a target duration tag the limit is the start time, so the next call may load
            // at once.
            earliestNextLoadTimeMs = m.find() ? start + 1000 * Long.parseLong(m.group(1)) : start;
        } catch (IOException e) {
            // On failure only loadError changes; the previous playlist text and reload limit stay
            // as they were.
            loadError = e;
        }
    }
}
