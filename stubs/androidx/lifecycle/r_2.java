// Stand-in for androidx.lifecycle's LifecycleOwner.
package androidx.lifecycle;

/**
 * Declares no getLifecycle, unlike LifecycleOwner.
 */
public interface r_2 {
}
