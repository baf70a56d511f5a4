/*
 * Immutable record of the format, looper and event dispatcher a session was acquired with, as
 * SessionManager.acquireSession builds it.
 */
package drm;

import android.os.Looper;

import media.Format;

public final class DrmSession {
    public final Format format;
    public final Looper looper;
    public final Object eventDispatcher;

    public DrmSession(Format format, Looper looper, Object eventDispatcher) {
        this.format = format;
        this.looper = looper;
        this.eventDispatcher = eventDispatcher;
    }
}
