/*
 * Plain state with no methods: keyToCode, launchedKeys and pendingResults are public mutable
 * collections that callers update directly.
 */
package result;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

/** The activity-result registry's state. */
public final class ResultRegistry {
    public final HashMap<String, Integer> keyToCode = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();
}
