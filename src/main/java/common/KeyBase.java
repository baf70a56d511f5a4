package common;

import com.google.crypto.tink.internal.MonitoringClient;
import com.google.crypto.tink.internal.MonitoringUtil;

import core.PrimitiveEntry;
import core.PrimitiveSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Base of every parsed key, and home of a few shared helpers. */
public abstract class KeyBase {
    public static final MonitoringClient.Logger NOOP_LOGGER = MonitoringUtil.DO_NOTHING_LOGGER;

    /** The key ids of the keyset's entries, in order. */
    public static List<Integer> keysetInfo(PrimitiveSet keyset) {
        List<Integer> ids = new ArrayList<>();
        for (Object entry : keyset.entries) {
            // Every entry must be a PrimitiveEntry, or the cast throws ClassCastException.
            ids.add(((PrimitiveEntry) entry).keyId);
        }
        // Read-only view, so adding or removing throws UnsupportedOperationException.
        return Collections.unmodifiableList(ids);
    }

    /**
     * Throws IllegalStateException, with no message, when ok is false.
     */
    public static void checkState(boolean ok) {
        if (!ok) {
            throw new IllegalStateException();
        }
    }
}
