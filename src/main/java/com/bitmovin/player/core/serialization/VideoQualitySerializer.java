/*
 * Converts VideoQuality values to and from a nine-property structure: id, label, bitrate,
 * averageBitrate, peakBitrate, codec, frameRate, width and height, at indices 0 to 8 in that
 * order. serialize forwards to writeVideoQuality, which writes all nine in index order.
 * deserialize accepts them in any order and sets bit 1 shifted left by the element index for each
 * one read. Only a mask with all nine bits builds a VideoQuality. label and codec go through
 * StringSerializer.a, id is written and read directly, the bitrates and dimensions are ints, and
 * frameRate is a float.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.video.quality.VideoQuality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;
import unnamed.StringSerializer;

public final class VideoQualitySerializer implements KSerializer<VideoQuality> {

    public static final VideoQualitySerializer INSTANCE = new VideoQualitySerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The count of 9 must equal the number of names registered here and below, because each
        // name's position is the element index used in deserialize and writeVideoQuality.
        PluginGeneratedDescriptor pluginGeneratedDescriptor = SerialDescriptors.i(
            "com.bitmovin.player.api.media.video.quality.VideoQuality", null, 9, "id", false
        );
        pluginGeneratedDescriptor.j("label", false);
        pluginGeneratedDescriptor.j("bitrate", false);
        pluginGeneratedDescriptor.j("averageBitrate", false);
        pluginGeneratedDescriptor.j("peakBitrate", false);
        pluginGeneratedDescriptor.j("codec", false);
        pluginGeneratedDescriptor.j("frameRate", false);
        pluginGeneratedDescriptor.j("width", false);
        pluginGeneratedDescriptor.j("height", false);
        descriptor = pluginGeneratedDescriptor;
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private VideoQualitySerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, VideoQuality videoQuality) {
        writeVideoQuality(encoder, videoQuality);
    }

    @Override
    public final VideoQuality deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.c(serialDescriptor);
        String id = null;
        String label = null;
        String codec = null;
        boolean decoding = true;
        // These defaults (0 and 0.0f) never reach the constructor, since every property must be
        // read first.
        float frameRate = 0.0f;
        // one bit per property that has been read
        int readMask = 0;
        int bitrate = 0;
        int averageBitrate = 0;
        int peakBitrate = 0;
        int width = 0;
        int height = 0;
        while (decoding) {
            // Each case sets bit 1 << index, so index 5 (codec) sets 32 and index 8 (height) sets
            // 256; -1 ends the loop.
            int elementIndex = beginStructure.t(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = beginStructure.r(serialDescriptor, 0);
                    readMask |= 1;
                    break;
                case 1:
                    // label uses w with StringSerializer.a and its current value, as codec does at
                    // index 5; id at index 0 uses r instead.
                    label = (String) beginStructure.w(
                        serialDescriptor, 1,
                        StringSerializer.a, label
                    );
                    readMask |= 2;
                    break;
                case 2:
                    bitrate = beginStructure.n(serialDescriptor, 2);
                    readMask |= 4;
                    break;
                case 3:
                    averageBitrate = beginStructure.n(serialDescriptor, 3);
                    readMask |= 8;
                    break;
                case 4:
                    peakBitrate = beginStructure.n(serialDescriptor, 4);
                    readMask |= 16;
                    break;
                case 5:
                    codec = (String) beginStructure.w(
                        serialDescriptor, 5,
                        StringSerializer.a, codec
                    );
                    readMask |= 32;
                    break;
                case 6:
                    // frameRate is the only float property and is read through D rather than n.
                    frameRate = beginStructure.D(serialDescriptor, 6);
                    readMask |= 64;
                    break;
                case 7:
                    width = beginStructure.n(serialDescriptor, 7);
                    readMask |= 128;
                    break;
                case 8:
                    height = beginStructure.n(serialDescriptor, 8);
                    readMask |= 256;
                    break;
                // Any index outside -1 to 8 exits through CoroutineError.f without building a
                // VideoQuality.
                default:
                    CoroutineError.f(elementIndex);
                    return null;
            }
        }
        beginStructure.b(serialDescriptor);
        // all nine properties are required
        if (511 == (readMask & 511)) {
            return new VideoQuality(id, label, bitrate, averageBitrate, peakBitrate, codec, frameRate, width, height);
        }
        LazyFactory.T(readMask, 511, serialDescriptor);
        throw null;
    }

    /**
     * Writes all nine properties unconditionally, in the same 0 to 8 order as the descriptor, then
     * calls b. The int properties go through S with the index first and the descriptor last,
     * frameRate goes through Q, and label and codec go through k.
     */
    public final void writeVideoQuality(Encoder encoder, VideoQuality videoQuality) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.c(serialDescriptor);
        ((CompositeEncoder2) beginStructure).V(serialDescriptor, 0, videoQuality.getId());
        // One StringSerializer reference is shared by the label and codec writes, the same
        // serializer deserialize passes for those two indices.
        StringSerializer stringSerializer = StringSerializer.a;
        ((CompositeEncoder2) beginStructure).k(
            serialDescriptor, 1,
            stringSerializer, videoQuality.getLabel()
        );
        ((CompositeEncoder2) beginStructure).S(2, videoQuality.getBitrate(), serialDescriptor);
        ((CompositeEncoder2) beginStructure).S(3, videoQuality.getAverageBitrate(), serialDescriptor);
        ((CompositeEncoder2) beginStructure).S(4, videoQuality.getPeakBitrate(), serialDescriptor);
        ((CompositeEncoder2) beginStructure).k(
            serialDescriptor, 5,
            stringSerializer, videoQuality.getCodec()
        );
        ((CompositeEncoder2) beginStructure).Q(serialDescriptor, 6, videoQuality.getFrameRate());
        ((CompositeEncoder2) beginStructure).S(7, videoQuality.getWidth(), serialDescriptor);
        ((CompositeEncoder2) beginStructure).S(8, videoQuality.getHeight(), serialDescriptor);
        ((CompositeEncoder2) beginStructure).b(serialDescriptor);
    }
}
