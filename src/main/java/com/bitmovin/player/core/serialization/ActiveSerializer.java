/*
 * Converts the player's Active event, which carries no properties, to and from an empty structure
 * under the serial name given in the descriptor. One shared INSTANCE is exposed. serialize casts
 * its argument and delegates to writeActive, while deserialize opens the structure and expects it
 * to end at once.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Decoder2;
import unnamed.Encoder2;
import unnamed.IntrinsicsJvm;
import unnamed.PluginGeneratedSerialDescriptor;

public final class ActiveSerializer implements KSerializer {

    public static final ActiveSerializer INSTANCE = new ActiveSerializer();

    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Active", null, 0);

    private ActiveSerializer() {
        super();
    }

    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        writeActive(encoder, (PlayerEvent.Active)value);
    }

    public final void writeActive(Encoder encoder, PlayerEvent.Active value) {
        SerialDescriptor desc = descriptor;
        // Opening and then closing the structure writes an empty object; nothing is read from
        // value.
        Encoder2 compositeEncoder = encoder.beginStructure(desc);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final PlayerEvent.Active deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        Decoder2 compositeDecoder = decoder.beginStructure(desc);
        // the event has no properties, so only the end marker is expected
        int index = compositeDecoder.decodeElementIndex(desc);
        // -1 is the end marker; any other index means the input holds a field this event lacks,
        // and it goes to throwUnknownField.
        if (index == -1) {
            compositeDecoder.endStructure(desc);
            return new PlayerEvent.Active();
        }
        IntrinsicsJvm.throwUnknownField(index);
        return null;
    }
}
