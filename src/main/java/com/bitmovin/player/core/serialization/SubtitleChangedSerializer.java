/*
 * Converts a SourceEvent.SubtitleChanged event, which holds an old and a new SubtitleTrack, to and
 * from a two-element structure. Index 0, "sourceSubtitle", holds the old track and index 1,
 * "targetSubtitle", holds the new one. Both go through one contextual serializer reference and the
 * nullable element calls, so either track may be null. deserialize marks each element read in a
 * bit mask and builds the event only when both elements were present, even if their values are
 * null.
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
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptors;

public final class SubtitleChangedSerializer implements KSerializer {
        public static final SubtitleChangedSerializer INSTANCE = new SubtitleChangedSerializer();
        /**
         * Set in the static block: index 0 "sourceSubtitle", index 1 "targetSubtitle".
         */
        private static final SerialDescriptor descriptor;

        private SubtitleChangedSerializer() {
        }

        public final void serialize(Encoder encoder, SourceEvent.SubtitleChanged value) {
                SerialDescriptor descriptor = this.getDescriptor();
                Encoder2 output = encoder.beginStructure(descriptor);
                // One contextual reference for SubtitleTrack serves both elements; the track
                // serializer itself comes from the encoder's context.
                ContextualSerializerRef contex = new ContextualSerializerRef(ClassReferences.getKClass(SubtitleTrack.class), null, new KSerializer[0]);
                // The nullable call lets a missing old track (null) still be written as index 0,
                // before the new track at index 1.
                output.encodeNullableSerializableElement(descriptor, 0, contex, value.getOldSubtitleTrack());
                output.encodeNullableSerializableElement(descriptor, 1, contex, value.getNewSubtitleTrack());
                output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (SourceEvent.SubtitleChanged) value);
        }

        @Override
        public final SourceEvent.SubtitleChanged deserialize(Decoder decoder) {
                SerialDescriptor descriptor = this.getDescriptor();
                Decoder2 input = decoder.beginStructure(descriptor);
                // Bit 1 marks the old track and bit 2 the new one; complete input yields 3.
                int decodedMask = 0;
                ContextualSerializerRef contex = new ContextualSerializerRef(ClassReferences.getKClass(SubtitleTrack.class), null, new KSerializer[0]);
                SubtitleTrack oldTrack = null;
                SubtitleTrack newTrack = null;

                boolean use_ui = true;
                while (use_ui) {
                        int function = input.decodeElementIndex(descriptor);
                        switch (function) {
                                case -1:
                                        use_ui = false;
                                        break;
                                case 0:
                                        // A null value from the input is kept and still sets bit
                                        // 1.
                                        oldTrack = (SubtitleTrack) input.decodeNullableSerializableElement(descriptor, 0, contex, oldTrack);
                                        decodedMask |= 1;
                                        break;
                                case 1:
                                        newTrack = (SubtitleTrack) input.decodeNullableSerializableElement(descriptor, 1, contex, newTrack);
                                        decodedMask |= 2;
                                        break;
                                default:
                                        // Any index other than -1, 0 or 1 goes to this helper;
                                        // null is returned only if it returns.
                                        CoroutineLogger.throwUnknownIndexException(function);
                                        return null;
                        }
                }

                input.endStructure(descriptor);
                // Both elements are required, even when null
                if (3 != (decodedMask & 3)) {
                        // Example: input with only targetSubtitle gives mask 2, and 2 & 3 != 3, so
                        // the helper gets mask 2 and required 3.
                        LazyFactory.throwMissingFieldException(decodedMask, 3, descriptor);
                        throw null;
                }
                // Old track first, then new, matching indexes 0 and 1 and the order used in
                // serialize.
                return new SourceEvent.SubtitleChanged(oldTrack, newTrack);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
                return descriptor;
        }

        static {
                // "sourceSubtitle" at index 0 pairs with getOldSubtitleTrack and "targetSubtitle"
                // at index 1 with getNewSubtitleTrack; these serial names, not the property names,
                // appear in the output.
                PluginGeneratedSerialDescriptor elements = SerialDescriptors.createSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleChanged", null, 2, "sourceSubtitle", false);
                elements.addElement("targetSubtitle", false);
                descriptor = elements;
        }
    }
