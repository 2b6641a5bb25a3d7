/*
 * Creates a Primitive from an entity factory; creation may fail with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Primitive createPrimitive(final SnowPlowEntityFactory p0) throws GeneralSecurityException;
}
