/*
 * Serializes PlayerEvent.FullscreenDisabled as an empty structure. Encoding opens and closes a
 * structure with no elements. Decoding reads until the end marker and builds a fresh event. Any
 * element index the decoder reports is rejected, because the descriptor declares zero elements.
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

public final class FullscreenDisabledSerializer implements KSerializer<PlayerEvent.FullscreenDisabled> {
    public static final FullscreenDisabledSerializer INSTANCE = new FullscreenDisabledSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element count is 0, so the descriptor carries only the serial name.
        SerialDescriptor i = new PluginGeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenDisabled", null, 0);
        descriptor = i;
    }

    private FullscreenDisabledSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.FullscreenDisabled fullscreenDisabled) {
        serializeFullscreenDisabled(encoder, fullscreenDisabled);
    }

    @Override
    public PlayerEvent.FullscreenDisabled deserialize(Decoder decoder) {

        final CompositeDecoder c = decoder.beginStructure(descriptor);
        outer:
        while (true) {
            // For well-formed input the first call returns -1; any other index means content the
            // descriptor does not allow.
            int index = c.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    break outer;
                default:
                    CoroutineError.throwUnknownField(index);
                    return null;
            }
        }
        c.endStructure(descriptor);
        // The event holds no state, so a new instance is built without reading anything.
        return new PlayerEvent.FullscreenDisabled();
    }

    public final void serializeFullscreenDisabled(Encoder encoder, PlayerEvent.FullscreenDisabled self) {

        // The structure is still opened and closed with no elements, so a format can emit an empty
        // object for the event.
        final CompositeEncoder c = encoder.beginStructure(descriptor);
        c.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
