// Stand-in for androidx.lifecycle's ViewModelStore.
package androidx.lifecycle;

import java.util.HashMap;

public class r0_2 {
    public final HashMap<String, Object> values = new HashMap<>();

    /**
     * Only empties the map; androidx ViewModelStore.clear also clears each stored ViewModel first.
     */
    public void a() {
        values.clear();
    }
}
