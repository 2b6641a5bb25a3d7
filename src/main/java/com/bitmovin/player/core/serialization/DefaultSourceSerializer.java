/*
 * Writes a DefaultSource as a SourceSurrogate that holds only its id and config, and refuses to
 * read one back. The descriptor comes from the surrogate's own serializer, so the described shape
 * matches what serialize emits, and no other DefaultSource state reaches the output.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import com.bitmovin.player.core.playback.DefaultSource;

import unnamed.SerialDescriptors;

public final class DefaultSourceSerializer implements KSerializer<DefaultSource> {

    public static final DefaultSourceSerializer INSTANCE = new DefaultSourceSerializer();
    private static final SerialDescriptor descriptor = SourceSurrogate.Companion.serializer().getDescriptor();

    private DefaultSourceSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, DefaultSource defaultSource) {
        encoder.getClass();
        defaultSource.getClass();
        encoder.o(SourceSurrogate.Companion.serializer(), new SourceSurrogate(defaultSource.getId(), defaultSource.getConfig()));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public DefaultSource deserialize(Decoder decoder) {
        // Always throws with this message, so a DefaultSource cannot be rebuilt from encoded data
        // here.
        throw SerialDescriptors.h(decoder, "Deserializing DefaultSource not implemented");
    }
}
