/*
 * Stores string key-value annotations in a map that cannot be modified.
 */
package monitoring;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Monitoring annotations of a keyset. */
public final class Annotations {
    public final Map<String, String> entries;

    public Annotations(Map<String, String> entries) {
        // Copying into a LinkedHashMap keeps the caller's iteration order and detaches later
        // changes to their map; the wrapper then blocks writes.
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }
}
