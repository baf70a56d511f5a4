/*
 * Maps each playlist URI to its PlaylistBundle in a plain, unsynchronized HashMap.
 */
package playlist;

import android.net.Uri;

import java.util.HashMap;

public final class PlaylistTracker {
    public final HashMap<Uri, PlaylistBundle> bundles = new HashMap<>();
}
