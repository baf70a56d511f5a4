package immutable;

import java.util.Comparator;

public abstract class OrderingBase implements Comparator<Object> {
}
