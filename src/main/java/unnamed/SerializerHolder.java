/*
 * Returns the same qb3.INSTANCE serializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return qb3.INSTANCE;
    }
}
