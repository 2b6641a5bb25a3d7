/*
 * Wrapper factory that wraps primitive entries in a WrappedPrimitive and reports PrimitiveType as
 * both its primitive and input primitive class; a one-byte zero array is prepared at class load.
 */
package unnamed;

import java.util.logging.Logger;

public final class SerializerFactory implements WrapperFactory {
    public static final byte[] ZERO_BYTES;

    @Override
    public final Object wrap(PrimitiveEntries entries) {
        return new WrappedPrimitive(entries);
    }

    @Override
    public final Class primitiveClass() {
        return PrimitiveType.class;
    }

    @Override
    public final Class inputPrimitiveClass() {
        return PrimitiveType.class;
    }

    static {
        Logger.getLogger(SerializerFactory.class.getName());
        ZERO_BYTES = new byte[]{0};
    }
}
