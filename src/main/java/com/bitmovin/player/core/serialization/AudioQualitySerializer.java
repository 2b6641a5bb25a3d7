/*
 * Writes an AudioQuality as a six-element structure (id, label, bitrate, averageBitrate,
 * peakBitrate, codec) and reads it back. The descriptor built in the static block fixes the
 * element indexes that both methods use, so the order of the addElement calls must match the index
 * numbers written in serialize and read in deserialize. deserialize stores each element in a
 * local, records it in a bit mask, and builds the AudioQuality only when all six bits are set.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Decoder2;
import unnamed.Encoder2;
import unnamed.LazyFactory;
import unnamed.CoroutineLogger;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptors;
import unnamed.StringSerializer;
import unnamed.ValueWriter;

public final class AudioQualitySerializer implements KSerializer{
    public static final AudioQualitySerializer INSTANCE = new AudioQualitySerializer();
    /**
     * Assigned in the static block at the end; indexes 0 to 5 follow the order of the names given
     * there.
     */
    private static final SerialDescriptor descriptor;

    private AudioQualitySerializer() {
    }

    public final void serialize(Encoder encoder, AudioQuality value) {
        SerialDescriptor descriptor = this.getDescriptor();
        Encoder2 output = encoder.beginStructure(descriptor);
        ValueWriter writer = (ValueWriter) output;
        // id goes through the plain string call, while label and codec go through the nullable
        // path with StringSerializer, so only those two may be null here.
        writer.encodeStringElement(descriptor, 0, value.getId());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable element call, so a null label is passed on to the encoder rather than rejected.
        writer.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.getLabel());
        // The three bitrate values use indexes 2, 3 and 4; in this call the index comes first and
        // the descriptor last.
        writer.encodeIntElement(2, value.getBitrate(), descriptor);
        writer.encodeIntElement(3, value.getAverageBitrate(), descriptor);
        writer.encodeIntElement(4, value.getPeakBitrate(), descriptor);
        writer.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.getCodec());
        writer.endStructure(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (AudioQuality) value);
    }

    @Override
    public final AudioQuality deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        Decoder2 input = decoder.beginStructure(descriptor);
        // Bit per element: id 1, label 2, bitrate 4, averageBitrate 8, peakBitrate 16, codec 32;
        // all six together give 63.
        int decodedMask = 0;
        // These zero and null starting values are never returned for a missing element, because a
        // missing element fails the mask check below.
        int bitrate = 0;
        int averageBitrate = 0;
        int peakBitrate = 0;
        String id = null;
        String label = null;
        String codec = null;

        boolean use_ui = true;
        while (use_ui) {
            int function = input.decodeElementIndex(descriptor);

            switch (function) {
                case -1:
                    use_ui = false;
                    break;
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    decodedMask |= 1;
                    break;
                case 1:
                    // The current label is passed as the previous value; a null result still sets
                    // bit 2, so a present-but-null label counts as present.
                    label = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, label);
                    decodedMask |= 2;
                    break;
                case 2:
                    bitrate = input.decodeIntElement(descriptor, 2);
                    decodedMask |= 4;
                    break;
                case 3:
                    averageBitrate = input.decodeIntElement(descriptor, 3);
                    decodedMask |= 8;
                    break;
                case 4:
                    peakBitrate = input.decodeIntElement(descriptor, 4);
                    decodedMask |= 16;
                    break;
                case 5:
                    codec = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, codec);
                    decodedMask |= 32;
                    break;
                default:
                    // Any index outside -1 to 5 goes to this helper; null is returned only if the
                    // helper returns.
                    CoroutineLogger.throwUnknownIndexException(function);
                    return null;
            }
        }

        input.endStructure(descriptor);
        // All six elements are required
        if (63 != (decodedMask & 63)) {
            // Example: input with only id, bitrate and codec gives 1|4|32 = 37, and 37 & 63 != 63,
            // so the helper gets mask 37 and required 63. A repeated element only overwrites its
            // local and sets the same bit again.
            LazyFactory.throwMissingFieldException(decodedMask, 63, descriptor);
            throw null;
        }
        return new AudioQuality(id, label, bitrate, averageBitrate, peakBitrate, codec);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The first element "id" is passed with the creation call, which sizes the descriptor for
        // 6; each addElement appends the next index, all flagged false, matching the rule that all
        // six must be present.
        PluginGeneratedSerialDescriptor elements = SerialDescriptors.createSerialDescriptor("com.bitmovin.player.api.media.audio.quality.AudioQuality", null, 6, "id", false);
        elements.addElement("label", false);
        elements.addElement("bitrate", false);
        elements.addElement("averageBitrate", false);
        elements.addElement("peakBitrate", false);
        elements.addElement("codec", false);
        descriptor = elements;
    }
}
