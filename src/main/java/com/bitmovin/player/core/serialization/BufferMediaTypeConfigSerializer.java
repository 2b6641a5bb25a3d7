/*
 * Maps BufferMediaTypeConfig to and from a structure with one double element, forwardDuration,
 * which defaults to 50 in both directions. Decoding fills in 50 when the element is absent.
 * Encoding leaves out a value equal to 50 unless the format asks for defaults, so a config holding
 * 50 round-trips either way. Both directions share the descriptor built in the static block.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.buffer.BufferMediaTypeConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AbstractEncoder;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CoroutineError;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class BufferMediaTypeConfigSerializer implements KSerializer<BufferMediaTypeConfig> {
    /**
     * Single shared instance; the private constructor keeps callers on it.
     */
    public static final BufferMediaTypeConfigSerializer INSTANCE = new BufferMediaTypeConfigSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedDescriptor i = SerialDescriptors.createDescriptor("com.bitmovin.player.api.buffer.BufferMediaTypeConfig", null, 1, "forwardDuration", true);
        descriptor = i;
    }

    private BufferMediaTypeConfigSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, BufferMediaTypeConfig bufferMediaTypeConfig) {
        serializeBufferMediaTypeConfig(encoder, bufferMediaTypeConfig);
    }

    @Override
    public BufferMediaTypeConfig deserialize(Decoder decoder) {

        final CompositeDecoder c = decoder.beginStructure(descriptor);
        double _forwardDuration = 0;
        // Presence is tracked apart from the value because 0 is a valid decoded duration and
        // cannot signal absence.
        boolean isFieldPresentMap = false;
        outer:
        while (true) {
            int index = c.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    break outer;
                case 0:
                    isFieldPresentMap = true;
                    _forwardDuration = c.decodeDoubleElement(descriptor, 0);

                    break;
                default:
                    // Any index other than 0 or -1 is not declared by the descriptor.
                    CoroutineError.throwUnknownField(index);
                    return null;
            }
        }
        c.endStructure(descriptor);
        if (!isFieldPresentMap) {
            // Example: input {} leaves the flag false and yields 50, while {"forwardDuration": 0}
            // keeps 0 because the flag was set.
            _forwardDuration = 50;
        }
        return new BufferMediaTypeConfig(_forwardDuration);
    }

    public final void serializeBufferMediaTypeConfig(Encoder encoder, BufferMediaTypeConfig self) {

        final CompositeEncoder c = encoder.beginStructure(descriptor);
        // the default value is only written when the format asks for defaults
        if (c.shouldEncodeElementDefault(descriptor) || Double.compare(self.getForwardDuration(), 50) != 0) {
            // Example: 30 is written under any format, while 50 is written only when
            // shouldEncodeElementDefault returns true; Double.compare treats NaN as differing from
            // 50, so NaN is always written.
            double forwardDuration = self.getForwardDuration();
            ((AbstractEncoder) c).encodeDoubleElement(descriptor, 0, forwardDuration);
        }
        c.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
