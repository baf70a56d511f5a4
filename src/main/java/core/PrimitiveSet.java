package core;

import bytes.ByteSequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The primitives of a keyset, looked up by output prefix. */
public final class PrimitiveSet {
    /** A PrimitiveEntry, or null. */
    public final Object primary;
    /** An Annotations. */
    public final Object annotations;
    public final List entries;
    private final Map<ByteSequence, List<PrimitiveEntry>> byPrefix = new HashMap<>();

    public PrimitiveSet(List<PrimitiveEntry> entries, PrimitiveEntry primary, Object annotations) {
        // A read-only snapshot; later changes to the passed list do not show here.
        this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
        this.primary = primary;
        this.annotations = annotations;
        for (PrimitiveEntry entry : entries) {
            // Entries with the same prefix share one list, kept in insertion order.
            byPrefix.computeIfAbsent(ByteSequence.copyOf(entry.getOutputPrefix()), k -> new ArrayList<>()).add(entry);
        }
    }

    /** The entries whose prefix equals prefix, in insertion order. */
    public List getPrimitives(byte[] prefix) {
        List<PrimitiveEntry> found = byPrefix.get(ByteSequence.copyOf(prefix));
        // An unknown prefix gives an empty list; every result is read-only.
        return found == null ? Collections.emptyList() : Collections.unmodifiableList(found);
    }
}
