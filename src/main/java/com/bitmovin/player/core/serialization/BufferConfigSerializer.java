/*
 * Maps BufferConfig to a structure with three elements and back: audioAndVideo at index 0,
 * startupThreshold at 1 and restartThreshold at 2. Every element has a default: a
 * BufferMediaTypeConfig built from (0.0d, 1, null), 2.5 for startupThreshold and 5.0 for
 * restartThreshold. encodeValue omits any element that equals its default unless the encoder asks
 * for defaults, and deserialize restores those same defaults for elements it never saw. The
 * default values in the two methods therefore have to stay identical. serialize casts its argument
 * and delegates to encodeValue.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.buffer.BufferConfig;
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassReferences;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.ObjectsUtil;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class BufferConfigSerializer implements KSerializer {
    public static final BufferConfigSerializer INSTANCE = new BufferConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Index 0 is audioAndVideo. The two addElement calls that follow put startupThreshold at 1
        // and restartThreshold at 2, the order both encodeValue and deserialize rely on.
        PluginGeneratedDescriptor generatedDescriptor = SerialDescriptors.newDescriptor("com.bitmovin.player.api.buffer.BufferConfig", null, 3, "audioAndVideo", true);
        generatedDescriptor.addElement("startupThreshold", true);
        generatedDescriptor.addElement("restartThreshold", true);
        descriptor = generatedDescriptor;
    }

    private BufferConfigSerializer() {
    }

    public final void encodeValue(Encoder encoder, BufferConfig value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // audioAndVideo is compared for equality with a freshly built default. It is skipped only
        // when it equals BufferMediaTypeConfig(0.0d, 1, null) and defaults are not requested.
        if (output.shouldEncodeElementDefault(serialDescriptor) || !ObjectsUtil.areEqual(value.getAudioAndVideo(), new BufferMediaTypeConfig(0.0d, 1, null))) {
            ((CompositeEncoder2) output).encodeSerializableElement(serialDescriptor, 0, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(BufferMediaTypeConfig.class), null, new KSerializer[0]), value.getAudioAndVideo());
        }
        // Double.compare counts only an exact 2.5 as the default, so a startupThreshold of
        // 2.5000001 is still written. The same rule applies to 5.0 for restartThreshold below.
        if (output.shouldEncodeElementDefault(serialDescriptor) || Double.compare(value.getStartupThreshold(), 2.5d) != 0) {
            ((CompositeEncoder2) output).encodeDoubleElement(serialDescriptor, 1, value.getStartupThreshold());
        }
        if (output.shouldEncodeElementDefault(serialDescriptor) || Double.compare(value.getRestartThreshold(), 5.0d) != 0) {
            ((CompositeEncoder2) output).encodeDoubleElement(serialDescriptor, 2, value.getRestartThreshold());
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeValue(encoder, (BufferConfig) obj);
    }

    @Override
    public BufferConfig deserialize(Decoder decoder) {
        double startupThreshold;
        double restartThreshold;
        BufferMediaTypeConfig bufferMediaTypeConfig;
        int bit;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // seen collects one bit per decoded element: 1 for index 0, 2 for index 1 and 4 for index
        // 2.
        int seen = 0;
        BufferMediaTypeConfig decodedMediaTypeConfig = null;
        double decodedRestart = 0.0d;
        double decodedStartup = 0.0d;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        bit = 2;
                        decodedStartup = input.decodeDoubleElement(serialDescriptor, 1);
                    } else if (index == 2) {
                        bit = 4;
                        decodedRestart = input.decodeDoubleElement(serialDescriptor, 2);
                    } else {
                        // Any index outside 0 to 2 goes to CoroutineError.throwUnknownField, and
                        // no BufferConfig is built.
                        CoroutineError.throwUnknownField(index);
                        return null;
                    }
                    seen |= bit;
                } else {
                    seen |= 1;
                    // The config decoded so far is passed along, so a repeated index 0 sees the
                    // earlier value.
                    decodedMediaTypeConfig = (BufferMediaTypeConfig) input.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(BufferMediaTypeConfig.class), null, new KSerializer[0]), decodedMediaTypeConfig);
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDescriptor);
        // Each missing bit selects the default. For example, input holding only restartThreshold
        // 8.0 leaves seen at 4. That gives the default audioAndVideo, a startupThreshold of 2.5
        // and a restartThreshold of 8.0.
        if ((seen & 1) == 0) {
            bufferMediaTypeConfig = new BufferMediaTypeConfig(0.0d, 1, null);
        } else {
            bufferMediaTypeConfig = decodedMediaTypeConfig;
        }
        if ((seen & 2) == 0) {
            startupThreshold = 2.5d;
        } else {
            startupThreshold = decodedStartup;
        }
        if ((seen & 4) == 0) {
            restartThreshold = 5.0d;
        } else {
            restartThreshold = decodedRestart;
        }
        // The constructor takes the values in index order: audioAndVideo, then startupThreshold,
        // then restartThreshold.
        return new BufferConfig(bufferMediaTypeConfig, startupThreshold, restartThreshold);
    }
}
