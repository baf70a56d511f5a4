package immutable;

import java.util.Comparator;

public abstract class Comparison implements Comparator<Object> {
}
