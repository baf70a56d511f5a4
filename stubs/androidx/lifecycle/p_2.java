// Stand-in for androidx.lifecycle's LifecycleEventObserver.
package androidx.lifecycle;

public interface p_2 {

    void a(r_2 source, Lifecycle.Event event);
}
