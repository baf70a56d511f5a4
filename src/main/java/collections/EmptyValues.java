/*
 * Shared empty list; the private constructor leaves INSTANCE as the only instance.
 */
package collections;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptyValues extends AbstractList<Object> implements RandomAccess {
    public static final EmptyValues INSTANCE = new EmptyValues();

    private EmptyValues() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(int index) {
        // No index is valid in a list of size 0, so every call throws, with the index as its
        // message.
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }
}
