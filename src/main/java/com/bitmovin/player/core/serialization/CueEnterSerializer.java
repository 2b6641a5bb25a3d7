/*
 * Encodes a PlayerEvent.CueEnter by flattening its cue into a CueEnterSurrogate and writing that
 * with the surrogate's serializer; decoding is refused.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.PrimitiveDescriptors;
import unnamed.SerialDescriptors;

public final class CueEnterSerializer implements KSerializer {
    public static final CueEnterSerializer INSTANCE = new CueEnterSerializer();
    /**
     * Reuses the surrogate's descriptor under the serial name PlayerEvent.CueEnter, so formats see
     * this event's name while the element layout stays that of the surrogate.
     */
    private static final SerialDescriptor DESCRIPTOR = PrimitiveDescriptors.withSerialName("PlayerEvent.CueEnter", CueEnterSurrogate.Companion.serializer().getDescriptor());

    private CueEnterSerializer() {
    }

    /**
     * The raw fields are read from the event's cue in the argument order start, end, text,
     * styledText, html, image.
     */
    public void write(Encoder encoder, PlayerEvent.CueEnter cueEnter) {
        // The last argument comes from CueConverter.toVttProperties on the same cue and is encoded
        // alongside the raw cue fields.
        CueEnterSurrogate surrogate = new CueEnterSurrogate(cueEnter.getCue().getStart(), cueEnter.getCue().getEnd(), cueEnter.getCue().getText(), cueEnter.getCue().getStyledText(), cueEnter.getCue().getHtml(), cueEnter.getCue().getImage(), CueConverter.toVttProperties(cueEnter.getCue()));
        encoder.encodeSerializableValue(CueEnterSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        write(encoder, (PlayerEvent.CueEnter) o);
    }

    /**
     * Always throws the exception from SerialDescriptors.deserializationNotSupported.
     */
    @Override
    public Void deserialize(Decoder decoder) {
        throw SerialDescriptors.deserializationNotSupported(decoder, "Deserializing PlayerEvent.CueEnter not implemented");
    }
}
