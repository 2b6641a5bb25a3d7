/*
 * Converts SeekPosition to and from a two-element structure: source at index 0, resolved through a
 * contextual serializer reference, and time at index 1 as a double. Reading accepts the elements
 * in whichever order the decoder reports them and records each in a bitmask; both must appear.
 * Writing emits source, then time.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.data.SeekPosition;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassAnnotation;
import unnamed.ClassReferences;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class SeekPositionSerializer implements KSerializer {
    public static final SeekPositionSerializer INSTANCE = new SeekPositionSerializer();
    private static final SerialDescriptor descriptor;

    private SeekPositionSerializer() {
    }

    static {
        // Elements are indexed in registration order, so source is 0 and time is 1; deserialize
        // and encodeSeekPosition rely on these numbers.
        final PluginGeneratedDescriptor i = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.data.SeekPosition", null, 2, "source", false);
        i.addElement("time", false);
        descriptor = (SerialDescriptor)i;
    }

    @Override
    public final SeekPosition deserialize(final Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        Source source = null;
        // 0.0 is only a placeholder; the bit check after the loop rejects input where time is
        // absent.
        double time = 0.0;
        int continueLoop = 1;
        // Bit 0x1 marks source and 0x2 marks time.
        int seenFields = 0;
        while (continueLoop != 0) {
            // -1 marks the end of the structure
            final int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Indexes beyond 1 are reported as unknown fields, and no SeekPosition is
                        // built.
                        CoroutineError.throwUnknownField(index);
                        return null;
                    }
                    time = input.decodeDoubleElement(descriptor, 1);
                    seenFields |= 0x2;
                }
                else {
                    // Source comes from the format's contextual serializers, so one must be
                    // registered for this step to succeed.
                    source = (Source) input.decodeSerializableElement(descriptor, 0, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(Source.class), new ClassAnnotation(ClassReferences.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer<?>[0]), source);
                    seenFields |= 0x1;
                }
            }
            else {
                continueLoop = 0;
            }
        }
        input.endStructure(descriptor);
        // Both bits are required. For example, input with only time gives seenFields 0x2, and 0x2
        // & 0x3 is 2, not 3, so the missing source is reported.
        if (3 != (seenFields & 0x3)) {
            LazyFactory.throwMissingFields(seenFields, 3, descriptor);
            throw null;
        }
        return new SeekPosition(source, time);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return SeekPositionSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object seekPosition) {
        this.encodeSeekPosition(encoder, (SeekPosition) seekPosition);
    }

    public final void encodeSeekPosition(final Encoder encoder, final SeekPosition seekPosition) {
        encoder.getClass();
        seekPosition.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final CompositeEncoder2 output2 = (CompositeEncoder2) output;
        // Written with the same contextual reference used when reading; time follows as a double
        // at index 1.
        output2.encodeSerializableElement(descriptor, 0, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(Source.class), new ClassAnnotation(ClassReferences.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer<?>[0]), seekPosition.getSource());
        output2.encodeDoubleElement(descriptor, 1, seekPosition.getTime());
        output2.endStructure(descriptor);
    }
}
