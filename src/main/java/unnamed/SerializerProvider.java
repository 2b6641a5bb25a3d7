/*
 * Returns the shared PayloadSerializer instance as a KSerializer, creating nothing per call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        PayloadSerializer payloadSerializer = PayloadSerializer.INSTANCE;
        return payloadSerializer;
    }
}
