/*
 * Serializes PlayerEvent.VrStereoChanged as a structure with one boolean element, "stereo", at
 * index 0. encodeValue always writes the flag, false included. deserialize reads elements until
 * the decoder reports the end, records the flag's presence in a bitmask and builds the event only
 * if the flag was read. serialize casts and delegates to encodeValue.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.SerialDescriptors;
import unnamed.StructureEncoder;

public final class VrStereoChangedEventSerializer implements KSerializer {
    public static final VrStereoChangedEventSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new VrStereoChangedEventSerializer();
        // One element, "stereo", at index 0, which both directions use.
        descriptor = SerialDescriptors.pluginDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrStereoChanged",
                 null, 1, "stereo", false);
    }

    private VrStereoChangedEventSerializer() {
    }

    public final void encodeValue(final Encoder encoder, final PlayerEvent.VrStereoChanged vrStereoChanged) {
        final SerialDescriptor getDescriptor = VrStereoChangedEventSerializer.descriptor;
        final StructureEncoder beginStructure = (StructureEncoder) encoder.beginStructure(getDescriptor);
        // Written without any default check, so false appears in the output as well.
        beginStructure.encodeBooleanElement(getDescriptor, 0, vrStereoChanged.isStereo());
        beginStructure.endStructure(getDescriptor);
    }


    @Override
    public PlayerEvent.VrStereoChanged deserialize(final Decoder decoder) {
        final SerialDescriptor getDescriptor = getDescriptor();
        final CompositeDecoder c = decoder.beginStructure(getDescriptor);
        boolean e = true;
        boolean q = false;
        // q keeps its initial false until index 0 is read, and n bit 0x1 marks that read.
        int n = 0;
        while (e) {
            // -1 ends the loop; any index other than 0 is unknown and leaves the method.
            final int t = c.decodeElementIndex(getDescriptor);
            if (t != -1) {
                if (t != 0) {
                    CoroutineError.unknownFieldIndex(t);
                    return null;
                }
                q = c.decodeBooleanElement(getDescriptor, 0);
                n |= 0x1;
            }
            else {
                e = false;
            }
        }
        c.endStructure(getDescriptor);
        // the stereo flag is required
        if (1 != (n & 0x1)) {
            LazyFactory.missingFields(n, 1, getDescriptor);
            throw null;
        }
        // Built only after the presence check, so q came from the input.
        return new PlayerEvent.VrStereoChanged(q);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return VrStereoChangedEventSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        this.encodeValue(encoder, (PlayerEvent.VrStereoChanged)o);
    }
}
