/*
 * Tracks the sessions it hands out, together with preacquire requests, a prepare count and the
 * playback looper.
 */
package drm;

import android.os.Looper;

import media.Format;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SessionManager {
    public int prepareCount;
    public Looper playbackLooper;
    public final Set<PreacquiredSession> preacquiredSessions = new HashSet<>();
    public final List<DrmSession> sessions = new ArrayList<>();

    /**
     * Each call creates a new session and appends it, so sessions grows by one per call and no
     * session is reused.
     */
    public DrmSession acquireSession(Looper looper, Object eventDispatcher, Format format, boolean releasePreacquiredBeforeRetry) {
        DrmSession session = new DrmSession(format, looper, eventDispatcher);
        sessions.add(session);
        return session;
    }
}
