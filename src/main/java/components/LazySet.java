package components;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** A set of provided values: providers are queued until the set is resolved (values non-null). */
public final class LazySet {
    public volatile Set values;
    /**
     * A concurrent set, so providers can be added from several threads.
     */
    public final Set providers = Collections.newSetFromMap(new ConcurrentHashMap());
}
