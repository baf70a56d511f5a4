package deferred;

import inject.ValueProvider;

/** Handler waiting for a deferred provider to become available. */
public interface DeferredHandler {

    /**
     * Called with the provider once it is available.
     */
    void handle(ValueProvider provider);
}
