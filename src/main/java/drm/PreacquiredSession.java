package drm;

/** A request to acquire a DRM session ahead of playback. */
public final class PreacquiredSession {
    public final SessionManager manager;
    public final Object eventDispatcher;
    public boolean released;
    /**
     * Null until a session is set; released starts false.
     */
    public DrmSession session;

    public PreacquiredSession(SessionManager manager, Object eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }
}
