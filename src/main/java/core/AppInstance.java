/*
 * Keeps a process-wide name-to-instance map that is safe to share across threads; constructing
 * adds, getInstance looks up, delete removes.
 */
package core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A named app instance, registered under its name until deleted. */
public final class AppInstance {
    private static final Map<String, AppInstance> registry = new ConcurrentHashMap<>();

    public final String name;

    public AppInstance(String name) {
        this.name = name;
        // A later instance with the same name replaces the earlier one.
        registry.put(name, this);
    }

    public static AppInstance getInstance(String name) {
        AppInstance instance = registry.get(name);
        if (instance == null) {
            throw new IllegalStateException("No app instance named " + name);
        }
        return instance;
    }

    public void delete() {
        // Removes the entry only while this exact object is mapped, so deleting twice, or deleting
        // an instance that was replaced, throws.
        if (!registry.remove(name, this)) {
            throw new IllegalStateException("App instance " + name + " was deleted");
        }
    }
}
