package core;

/** Wraps a PrimitiveSet in one primitive of the set's type. */
public interface WrapperFactory {
    Object create(PrimitiveSet primitives);

    Class getKeyClass();

    /**
     * The key under which Registry stores this wrapper.
     */
    Class getPrimitiveClass();
}
