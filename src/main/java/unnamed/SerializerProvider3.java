/*
 * Supplies ModelSerializer.INSTANCE, the same shared serializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {

    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
