/*
 * Wraps a host object; FragmentActivity passes a FragmentHost and casts it back.
 */
package app.dispatch;

public final class HostController {
    public final Object host;

    public HostController(Object host) {
        this.host = host;
    }
}
