/*
 * Converts a SourceEvent.SubtitleAdded event to and from a structure with one element. Element 0,
 * "subtitle", carries the SubtitleTrack through a contextual serializer reference. serialize
 * writes that element between begin and end. deserialize loops over element indexes until the end
 * marker, and then it requires element 0 to have been seen before it creates the event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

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

public final class SubtitleAddedSerializer implements KSerializer {
        /**
         * Single shared instance; the private constructor keeps callers on INSTANCE.
         */
        public static final SubtitleAddedSerializer INSTANCE = new SubtitleAddedSerializer();
        /**
         * A single element named "subtitle", flagged false and fully defined by this one creation
         * call, so no static block is needed.
         */
        private static final SerialDescriptor descriptor = SerialDescriptors.createSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleAdded", null, 1, "subtitle", false);

        private SubtitleAddedSerializer() {
        }

        public final void serialize(Encoder encoder, SourceEvent.SubtitleAdded value) {
                SerialDescriptor descriptor = this.getDescriptor();
                Encoder2 output = encoder.beginStructure(descriptor);

                // The SubtitleTrack is written through a contextual reference keyed by its class,
                // so the encoder's context supplies the serializer that encodes the track.
                ContextualSerializerRef contex = new ContextualSerializerRef(ClassReferences.getKClass(SubtitleTrack.class), null, new KSerializer[0]);
                ValueWriter writer = (ValueWriter) output;
                // Non-nullable element call, so serialize treats the added track as always
                // present.
                writer.encodeSerializableElement(descriptor, 0, contex, value.getSubtitleTrack());

                writer.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (SourceEvent.SubtitleAdded) value);
        }

        @Override
        public final SourceEvent.SubtitleAdded deserialize(Decoder decoder) {
                SerialDescriptor descriptor = this.getDescriptor();
                Decoder2 input = decoder.beginStructure(descriptor);
                // Set to 1 by plain assignment once subtitle is read; with a single element,
                // assignment and OR give the same value.
                int decodedMask = 0;

                ContextualSerializerRef contex1 = new ContextualSerializerRef(ClassReferences.getKClass(SubtitleTrack.class), null, new KSerializer[0]);
                SubtitleTrack track = null;

                boolean use_ui = true;
                while (use_ui) {
                        // Returns the next index present in the input, or -1 when the structure
                        // ends.
                        int function = input.decodeElementIndex(descriptor);
                        switch (function) {
                                case -1:
                                        use_ui = false;
                                        break;
                                case 0:
                                        // The current track, null at first, is passed as the
                                        // previous value for the element.
                                        track = (SubtitleTrack) input.decodeSerializableElement(descriptor, 0, contex1, track);
                                        decodedMask = 1;
                                        break;
                                default:
                                        // Any index other than -1 or 0 goes to this helper; null
                                        // is returned only if it returns.
                                        CoroutineLogger.throwUnknownIndexException(function);
                                        return null;
                        }
                }

                input.endStructure(descriptor);
                // Example: an empty structure leaves the mask at 0, so 1 != 0 and the helper gets
                // mask 0 and required mask 1; throw null gives a NullPointerException if the
                // helper returns.
                if (1 != decodedMask) {
                        LazyFactory.throwMissingFieldException(decodedMask, 1, descriptor);
                        throw null;
                }
                return new SourceEvent.SubtitleAdded(track);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
                return descriptor;
        }
    }
