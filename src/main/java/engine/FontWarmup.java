/*
 * Holds the EngineLoader given at construction and defines no behavior of its own.
 */
package engine;

public final class FontWarmup {
    public final EngineLoader loader;

    public FontWarmup(EngineLoader loader) {
        this.loader = loader;
    }
}
