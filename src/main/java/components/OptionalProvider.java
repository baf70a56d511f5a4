package components;

import deferred.DeferredHandler;
import inject.ValueProvider;

/** A provider whose delegate can be supplied once, later than the provider itself. */
public final class OptionalProvider {
    /**
     * Shared default that yields null until a delegate is set.
     */
    public static final ValueProvider emptyProvider = () -> null;

    public volatile ValueProvider delegate = emptyProvider;
    /**
     * The default handler does nothing.
     */
    public DeferredHandler pendingHandler = provider -> { };
}
