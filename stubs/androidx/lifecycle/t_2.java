// Stand-in for androidx.lifecycle's LifecycleRegistry, without the state machine.
package androidx.lifecycle;

import java.util.ArrayList;

public class t_2 {
    public final r_2 owner;
    public final ArrayList<p_2> observers = new ArrayList<>();

    public t_2(r_2 owner) {
        this.owner = owner;
    }

    public void a(p_2 observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void b(p_2 observer) {
        observers.remove(observer);
    }

    /** Sends the event to each observer in add order, skipping any removed during the pass. */
    public void e(Lifecycle.Event event) {
        for (p_2 observer : new ArrayList<>(observers)) {
            if (observers.contains(observer)) {
                observer.a(owner, event);
            }
        }
    }
}
