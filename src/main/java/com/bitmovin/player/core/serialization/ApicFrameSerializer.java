/*
 * Serializes ID3 ApicFrame values by copying their fields into an ApicFrameSurrogate and encoding
 * that with the surrogate's generated serializer. Decoding is refused. The descriptor is the
 * surrogate's own, so the schema reported by getDescriptor matches what encode writes.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.ApicFrame;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class ApicFrameSerializer implements KSerializer {
    public static final ApicFrameSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ApicFrameSerializer();
        descriptor = ApicFrameSurrogate.Companion.serializer().getDescriptor();
    }

    private ApicFrameSerializer() {}

    /**
     * The surrogate takes its arguments in the order mimeType, description, pictureType,
     * pictureData, id, type, and the call must keep that order in step with the surrogate's
     * constructor.
     */
    public void encode(Encoder encoder, ApicFrame apicFrame) {
        ApicFrameSurrogate surrogate = new ApicFrameSurrogate(apicFrame.mimeType, apicFrame.description,
                apicFrame.pictureType, apicFrame.pictureData, apicFrame.id, apicFrame.getType());
        KSerializer serializer = ApicFrameSurrogate.Companion.serializer();
        encoder.encodeSerializableValue(serializer, surrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ApicFrameSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encode(encoder, ((ApicFrame) value));
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // Never returns normally, so the Void return type only satisfies the interface.
        throw SerialDescriptors.notImplemented(decoder, "Deserializing ApicFrame not implemented");
    }
}
