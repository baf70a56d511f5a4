package deferred;

/** Handler waiting for a deferred provider to become available. */
public final class DeferredHandler {
}
