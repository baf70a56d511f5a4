package collect;

import java.util.AbstractList;
import java.util.Collection;

/** An immutable list: a copy of the items it was made from, in order (not a Throwable). */
public final class UnknownEnumTypeTwoException extends AbstractList<Object> {

    private final Object[] items;

    private UnknownEnumTypeTwoException(Object[] items) {
        this.items = items;
    }

    public static UnknownEnumTypeTwoException copyOf(Collection items) {
        return new UnknownEnumTypeTwoException(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
