/*
 * Wrappers are keyed by primitive class; key managers and their new-key flags are keyed by manager
 * id.
 */
package core;

import app.crypto.tink.KeyManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** The global primitive wrappers and key managers; a later registration replaces an earlier one. */
public final class Registry {
    public static final Map<Class, WrapperFactory> wrappers = new HashMap<>();
    /**
     * The LinkedHashMap keeps key managers in first-registration order, and a replaced manager
     * keeps its place.
     */
    public static final Map<Integer, KeyManager> keyManagers = new LinkedHashMap<>();
    public static final Map<Integer, Boolean> newKeyAllowed = new HashMap<>();

    private Registry() {
    }

    public static synchronized void registerWrapper(WrapperFactory wrapper) {
        wrappers.put(wrapper.getPrimitiveClass(), wrapper);
    }

    /**
     * Both maps are written under one lock, so the manager and its flag for an id change together.
     */
    public static synchronized void registerKeyManager(KeyManager manager, boolean newKeyAllowed) {
        keyManagers.put(manager.id, manager);
        Registry.newKeyAllowed.put(manager.id, newKeyAllowed);
    }
}
