package immutable;

import java.util.Collection;

/** An immutable list: a copy of the items it was made from, in order. */
public final class ImmutableSequence extends SequenceView {
    /**
     * add, set and remove come from AbstractList and throw UnsupportedOperationException.
     */
    private final Object[] items;

    private ImmutableSequence(Object[] items) {
        this.items = items;
    }

    /**
     * toArray gives a fresh array, so later changes to the source do not show; a null collection
     * throws.
     */
    public static ImmutableSequence copyOf(Collection items) {
        return new ImmutableSequence(items.toArray());
    }

    /**
     * A null item gives a one-element list holding null.
     */
    public static ImmutableSequence of(Object item) {
        return new ImmutableSequence(new Object[] {item});
    }

    @Override
    public Object get(int index) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
