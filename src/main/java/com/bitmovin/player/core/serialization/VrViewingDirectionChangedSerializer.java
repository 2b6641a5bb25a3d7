/*
 * Serializes PlayerEvent.VrViewingDirectionChanged as an empty structure, described by a
 * descriptor with zero elements. encode writes only the opening and closing of the structure.
 * deserialize constructs a new event with the no-argument constructor once the decoder reports the
 * end straight away, so no state of the event is carried through.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CoroutineError;
import unnamed.PluginGeneratedDescriptor;

public final class VrViewingDirectionChangedSerializer implements KSerializer {
    public static final VrViewingDirectionChangedSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new VrViewingDirectionChangedSerializer();
        descriptor = new PluginGeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChanged", null, 0);
    }

    private VrViewingDirectionChangedSerializer() {}

    @Override
    public final PlayerEvent.VrViewingDirectionChanged deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder = decoder.beginStructure(this.getDescriptor());
        // A single read is enough: with no elements declared, the first index must be -1 for valid
        // input.
        int index = compositeDecoder.decodeElementIndex(this.getDescriptor());
        switch(index) {
            case -1: {
                compositeDecoder.endStructure(this.getDescriptor());
                return new PlayerEvent.VrViewingDirectionChanged();
            }
            default: {
                // An element in the input is treated as unknown, and the method then returns null
                // instead of an event.
                CoroutineError.unknownField(index);
                return null;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return VrViewingDirectionChangedSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encode(encoder, ((PlayerEvent.VrViewingDirectionChanged) value));
    }

    public final void encode(Encoder encoder, PlayerEvent.VrViewingDirectionChanged value) {
        // Opening and closing the structure with no elements in between produces the empty form
        // that deserialize accepts.
        CompositeEncoder compositeEncoder = encoder.beginStructure(this.getDescriptor());
        compositeEncoder.endStructure(this.getDescriptor());
    }
}
