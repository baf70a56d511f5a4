// Stand-in for androidx.lifecycle's ProcessLifecycleOwner.
package androidx.lifecycle;

public class g0_2 implements r_2 {
    // Started and resumed activity counts.
    public int a;
    public int b;
    // Whether ON_PAUSE and ON_STOP were sent.
    public boolean c;
    public boolean d;
    public final t_2 f = new t_2(this);
}
