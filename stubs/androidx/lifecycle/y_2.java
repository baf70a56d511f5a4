// Stand-in for androidx.lifecycle's LiveData, holding the value posted to it.
package androidx.lifecycle;

public class y_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public Object value;

    public void j(Object v) {
        value = v;
    }
}
