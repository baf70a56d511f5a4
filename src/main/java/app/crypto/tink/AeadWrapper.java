/*
 * Wraps a PrimitiveSet in a KeysetAeadWrapper and reports AeadPrimitive as both its key class and
 * its primitive class. The static block creates the logger before the shared INSTANCE. Callers use
 * INSTANCE rather than constructing new wrappers.
 */
package app.crypto.tink;

import core.AeadPrimitive;
import core.PrimitiveSet;
import core.WrapperFactory;

import java.util.logging.Logger;

public final class AeadWrapper implements WrapperFactory {
    /**
     * Shared logger that KeysetAeadWrapper.decrypt writes to when a key with a matching prefix
     * fails to decrypt.
     */
    public static final Logger logger;

    public static final AeadWrapper INSTANCE;

    static {
        logger = Logger.getLogger(AeadWrapper.class.getName());
        INSTANCE = new AeadWrapper();
    }

    @Override
    public final Object create(final PrimitiveSet primitives) {
        return new KeysetAeadWrapper(primitives);
    }

    @Override
    public final Class getKeyClass() {
        return AeadPrimitive.class;
    }

    @Override
    public final Class getPrimitiveClass() {
        return AeadPrimitive.class;
    }
}
