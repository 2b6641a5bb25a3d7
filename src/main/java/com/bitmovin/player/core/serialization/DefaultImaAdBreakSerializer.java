/*
 * Encodes an AdBreak2 by copying its fields into a DefaultImaAdBreakSurrogate and passing that to
 * the surrogate's companion serializer. The descriptor is taken from the same serializer, so both
 * describe one shape. Decoding is not supported: deserialize always throws a serialization error.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ads4.AdBreak2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class DefaultImaAdBreakSerializer implements KSerializer {
    public static final DefaultImaAdBreakSerializer INSTANCE = new DefaultImaAdBreakSerializer();
    private static final SerialDescriptor descriptor;

    private DefaultImaAdBreakSerializer() {
    }

    public void serialize(Encoder encoder, AdBreak2 ada) {
        // The argument order must match the surrogate constructor: replaceContentDuration, id,
        // scheduleTime, fallbackTags, position, skippableAfter, tag, currentFallbackIndex, ads.
        DefaultImaAdBreakSurrogate surrogate = new DefaultImaAdBreakSurrogate(ada.getReplaceContentDuration(), ada.getId(), ada.getScheduleTime(), ada.getFallbackTags(), ada.getPosition(), ada.getSkippableAfter(), ada.getTag(), ada.getCurrentFallbackIndex(), ada.getAds());
        // The whole value is handed to the surrogate serializer, so this class opens no structure
        // of its own.
        encoder.encodeSerializableValue((KSerializer) DefaultImaAdBreakSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (AdBreak2) value);
    }

    @Override
    public AdBreak2 deserialize(Decoder decoder) {
        // Every call throws the exception that serializationError builds from the decoder and this
        // message.
        throw SerialDescriptors.serializationError(decoder, "Deserializing DefaultImaAdBreak is not implemented");
    }

    static {
        descriptor = DefaultImaAdBreakSurrogate.Companion.serializer().getDescriptor();
    }
}
