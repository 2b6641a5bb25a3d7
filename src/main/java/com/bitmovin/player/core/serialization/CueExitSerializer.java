/*
 * Encodes PlayerEvent.CueExit by turning its cue into a CueEnterSurrogate, so an exit event is
 * written with the same fields as that surrogate. Its descriptor is the surrogate's descriptor
 * passed through renamedDescriptor under the name PlayerEvent.CueExit, which gives the exit event
 * its own serial name over the shared shape. Decoding always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.PrimitiveDescriptors;
import unnamed.SerialDescriptors;

public final class CueExitSerializer implements KSerializer {
    public static final CueExitSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new CueExitSerializer();
        descriptor = PrimitiveDescriptors.renamedDescriptor("PlayerEvent.CueExit", CueEnterSurrogate.Companion.serializer().getDescriptor());
    }

    private CueExitSerializer() {}

    public void encode(Encoder encoder, PlayerEvent.CueExit cueExit) {
        // Every value is read from getCue() in this order: start, end, text, styled text, html and
        // image, followed by the VTT properties that CueConverter.toVttProperties derives from the
        // same cue.
        CueEnterSurrogate surrogate = new CueEnterSurrogate(cueExit.getCue().getStart(), cueExit.getCue().getEnd(),
                cueExit.getCue().getText(), cueExit.getCue().getStyledText(), cueExit.getCue().getHtml(),
                cueExit.getCue().getImage(), CueConverter.toVttProperties(cueExit.getCue()));
        KSerializer serializer = CueEnterSurrogate.Companion.serializer();
        encoder.encodeSerializableValue(serializer, surrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return CueExitSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encode(encoder, ((PlayerEvent.CueExit) value));
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw SerialDescriptors.notImplemented(decoder, "Deserializing PlayerEvent.CueExit not implemented");
    }
}
