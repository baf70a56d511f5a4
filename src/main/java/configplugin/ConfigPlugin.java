/*
 * Holds closeable registrations and closes them on shutdown; a static map of instances is shared
 * by all callers.
 */
package configplugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ConfigPlugin {
    public static final HashMap instances = new HashMap();

    public final List<AutoCloseable> registrations = new ArrayList<>();

    /**
     * If a close throws, the loop stops before clear, so later registrations stay open and listed.
     */
    public void shutdown() throws Exception {
        for (AutoCloseable registration : registrations) {
            registration.close();
        }
        registrations.clear();
    }
}
