/*
 * Converts a SourceEvent.AudioRemoved event to and from a structure with two elements. Index 0,
 * "track", holds the AudioTrack through a contextual serializer reference, and index 1, "time",
 * holds a double. serialize writes both elements in index order. deserialize reads them in
 * whatever order the input gives, marks each one in a bit mask, and builds the event only when
 * both are present.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassReferences;
import unnamed.ContextualSerializerRef;
import unnamed.Decoder2;
import unnamed.Encoder2;
import unnamed.LazyFactory;
import unnamed.CoroutineLogger;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptors;
import unnamed.ValueWriter;

public final class AudioRemovedSerializer implements KSerializer {
    public static final AudioRemovedSerializer INSTANCE = new AudioRemovedSerializer();
    /**
     * Set in the static block: index 0 "track", index 1 "time".
     */
    private static final SerialDescriptor descriptor;

    private AudioRemovedSerializer() {
    }

    public final void serialize(Encoder encoder, SourceEvent.AudioRemoved value) {
        SerialDescriptor descriptor = this.getDescriptor();
        Encoder2 output = encoder.beginStructure(descriptor);
        // The AudioTrack is written through a contextual reference keyed by the AudioTrack class,
        // so the serializer found in the encoder's context decides how the track itself is
        // encoded.
        ContextualSerializerRef contex1 = new ContextualSerializerRef(ClassReferences.getKClass(AudioTrack.class), null, new KSerializer[0]);
        ValueWriter writer = (ValueWriter) output;
        writer.encodeSerializableElement(descriptor, 0, contex1, value.getAudioTrack());
        // time is written as a double element every time; it has no default and is never skipped.
        writer.encodeDoubleElement(descriptor, 1, value.getTime());
        writer.endStructure(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (SourceEvent.AudioRemoved) value);
    }

    @Override
    public final SourceEvent.AudioRemoved deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        Decoder2 input = decoder.beginStructure(descriptor);
        // Bit 1 marks track and bit 2 marks time; complete input yields 3.
        int decodedMask = 0;
        ContextualSerializerRef contex1 = new ContextualSerializerRef(ClassReferences.getKClass(AudioTrack.class), null, new KSerializer[0]);
        AudioTrack track = null;
        // 0.0 is only a starting value; input that lacks time fails the check below instead of
        // returning 0.0.
        double time = 0.0D;

        boolean use_ui = true;
        while (use_ui) {
            int function = input.decodeElementIndex(descriptor);
            switch (function) {
                case -1:
                    use_ui = false;
                    break;
                case 0:
                    // The current track, null at first, is passed as the previous value for this
                    // element.
                    track = (AudioTrack) input.decodeSerializableElement(descriptor, 0, contex1, track);
                    decodedMask |= 1;
                    break;
                case 1:
                    time = input.decodeDoubleElement(descriptor, 1);
                    decodedMask |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 goes to this helper; null is returned only
                    // if it returns.
                    CoroutineLogger.throwUnknownIndexException(function);
                    return null;
            }
        }

        input.endStructure(descriptor);
        // Both elements are required
        if (3 != (decodedMask & 3)) {
            // Example: input with only "time" gives mask 2, and 2 & 3 = 2 != 3, so the helper gets
            // mask 2 and required 3; throw null is a NullPointerException if the helper returns.
            LazyFactory.throwMissingFieldException(decodedMask, 3, descriptor);
            throw null;
        }
        return new SourceEvent.AudioRemoved(track, time);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The serial name "track" sits at index 0, matching the element index used for the
        // AudioTrack in both methods.
        PluginGeneratedSerialDescriptor elements = SerialDescriptors.createSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioRemoved", null, 2, "track", false);
        elements.addElement("time", false);
        descriptor = elements;
    }
}
