/*
 * Keeps providers by key and, on save, writes each provider's bundle into the output; restore only
 * stores the bundle handed in.
 */
package state;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/** The owner's saved-state registry: providers save under their keys, in registration order. */
public final class StateController {
    public final StateOwner owner;
    public final LinkedHashMap<String, StateProvider> providers = new LinkedHashMap<>();
    public Bundle restoredState;

    public StateController(StateOwner owner) {
        this.owner = owner;
    }

    public void register(String key, StateProvider p) {
        // Registering an existing key replaces its provider but keeps the key's first position.
        providers.put(key, p);
    }

    public void restore(Bundle saved) {
        // Replaces any earlier bundle; no provider is called here.
        restoredState = saved;
    }

    public void save(Bundle out) {
        for (Map.Entry<String, StateProvider> entry : providers.entrySet()) {
            // A key already present in out is overwritten.
            out.putBundle(entry.getKey(), entry.getValue().saveState());
        }
    }
}
