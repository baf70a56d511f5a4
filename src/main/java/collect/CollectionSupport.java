/*
 * Abstract base holding an int mode, plus a static helper that maps each element of a list through
 * a Mapper into a new list.
 */
package collect;

import function.Mapper;

import java.util.ArrayList;
import java.util.List;

public abstract class CollectionSupport {
    public final int mode;

    protected CollectionSupport(int mode) {
        this.mode = mode;
    }

    /**
     * The result keeps input order and has the same size as items.
     */
    public static List mapList(Mapper mapper, List items) {
        List result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(mapper.apply(item));
        }
        return result;
    }
}
