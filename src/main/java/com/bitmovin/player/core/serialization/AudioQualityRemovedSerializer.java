/*
 * Converts a SourceEvent.AudioQualityRemoved event to and from a structure with one element. That
 * element, "audioQuality" at index 0, holds the AudioQuality through a contextual serializer
 * reference. The shared static descriptor defines this shape. serialize writes the element between
 * beginStructure and endStructure. deserialize reads element indexes until the end marker, and
 * then it requires the element to have been seen before it builds the event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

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
import unnamed.SerialDescriptors;
import unnamed.ValueWriter;

public final class AudioQualityRemovedSerializer implements KSerializer {
        /**
         * Single shared instance; the private constructor keeps other code from creating more, so
         * callers use INSTANCE.
         */
        public static final AudioQualityRemovedSerializer INSTANCE = new AudioQualityRemovedSerializer();

        /**
         * One element, index 0, named "audioQuality" and flagged false like the other required
         * elements in these serializers; both methods address it by index 0.
         */
        private static final SerialDescriptor descriptor = SerialDescriptors.createSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioQualityRemoved", null, 1, "audioQuality", false);

        private AudioQualityRemovedSerializer() {
        }

        public final void serialize(Encoder encoder, SourceEvent.AudioQualityRemoved value) {
                SerialDescriptor descriptor = this.getDescriptor();
                Encoder2 output = encoder.beginStructure(descriptor);
                // The AudioQuality is not written by a fixed serializer but through a contextual
                // reference keyed by the AudioQuality class, with a null fallback and no
                // type-argument serializers, so the serializer used comes from the encoder's
                // context for that class.
                ContextualSerializerRef contex = new ContextualSerializerRef(ClassReferences.getKClass(AudioQuality.class), null, new KSerializer[0]);
                ValueWriter writer = (ValueWriter) output;
                writer.encodeSerializableElement(descriptor, 0, contex, value.getAudioQuality());
                writer.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
                // Bridge from the untyped interface method; a value of any other type fails the
                // cast with a ClassCastException.
                serialize(encoder, (SourceEvent.AudioQualityRemoved) value);
        }

        @Override
        public final SourceEvent.AudioQualityRemoved deserialize(Decoder decoder) {
                SerialDescriptor descriptor = this.getDescriptor();
                Decoder2 input = decoder.beginStructure(descriptor);
                // Becomes 1 once element 0 has been read; checked after the loop.
                int decodedMask = 0;
                ContextualSerializerRef contex = new ContextualSerializerRef(ClassReferences.getKClass(AudioQuality.class), null, new KSerializer[0]);
                AudioQuality quality = null;

                boolean use_ui = true;
                while (use_ui) {
                        // Yields the next element index found in the input, or -1 when the
                        // structure has no more, so the order follows the input rather than the
                        // descriptor.
                        int function = input.decodeElementIndex(descriptor);
                        switch (function) {
                                case -1:
                                        use_ui = false;
                                        break;
                                case 0:
                                        // The current quality, null on the first read, is passed
                                        // as the previous value for this element.
                                        quality = (AudioQuality) input.decodeSerializableElement(descriptor, 0, contex, quality);
                                        decodedMask = 1;
                                        break;
                                default:
                                        // Any index other than -1 or 0 goes to this helper; null
                                        // is returned only if the helper returns normally.
                                        CoroutineLogger.throwUnknownIndexException(function);
                                        return null;
                        }
                }

                input.endStructure(descriptor);
                // Example: an empty structure leaves the mask at 0, so 1 != 0 and the helper gets
                // mask 0 and required mask 1; throw null raises a NullPointerException if the
                // helper returns.
                if (1 != decodedMask) {
                        LazyFactory.throwMissingFieldException(decodedMask, 1, descriptor);
                        throw null;
                }
                return new SourceEvent.AudioQualityRemoved(quality);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
                return descriptor;
        }
}
