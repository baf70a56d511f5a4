package engine;

/** The engine's native bridge. */
public interface NativeFonts {

    /**
     * Takes no arguments and returns nothing, so callers see only exceptions.
     */
    void prefetchDefaultFontManager();
}
