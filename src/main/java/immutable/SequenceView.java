/*
 * Abstract base over AbstractList. Subclasses supply get and size, and AbstractList supplies the
 * rest.
 */
package immutable;

import java.util.AbstractList;

public abstract class SequenceView extends AbstractList<Object> {
}
