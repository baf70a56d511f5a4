/*
 * Holds the NativeFonts bridge it was constructed with, fixed for its lifetime.
 */
package engine;

public final class EngineLoader {
    public final NativeFonts jni;

    public EngineLoader(NativeFonts jni) {
        this.jni = jni;
    }
}
