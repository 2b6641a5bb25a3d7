/*
 * Converts SourceEvent.AudioQualitiesChanged to and from a two-element structure through
 * kotlinx.serialization, each element being a non-null list of AudioQuality values. The static
 * descriptor names element 0 oldAudioQualities and element 1 newAudioQualities, and write and
 * deserialize rely on those indices. Both directions build their list serializers the same way on
 * each call, wrapping a contextual AudioQuality serializer reference. serialize only casts and
 * delegates to write.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinCollectionSerializer;
import unnamed.ClassReferences;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineLogger;
import unnamed.Decoder2;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptors;
import unnamed.ValueWriter;

public final class AudioQualitiesChangedSerializer implements KSerializer {
   public static final AudioQualitiesChangedSerializer INSTANCE = new AudioQualitiesChangedSerializer();
   private static final SerialDescriptor descriptor;

   private AudioQualitiesChangedSerializer() {
   }

   @Override
   public final SourceEvent.AudioQualitiesChanged deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      Decoder2 composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // bit set of the elements that were read
      int readFields = 0;
      // Bit value 1 stands for oldAudioQualities and bit value 2 for newAudioQualities, so a
      // complete read ends with readFields at 3.
      List oldQualities = null;
      List newQualities = null;

      while(reading) {
         // Loops until the decoder returns -1, meaning no elements remain; the two lists may
         // arrive in either order.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // An index outside 0 and 1 is handed to CoroutineLogger.unknownElementIndex and
                  // null is returned.
                  CoroutineLogger.unknownElementIndex(index);
                  return null;
               }

               // Each list is read with a collection serializer wrapping a contextual AudioQuality
               // reference (class, no fallback, no type arguments), and the previously read value
               // is passed along in case the index repeats.
               newQualities = (List)composite.decodeSerializableElement(descriptor, 1, new BuiltinCollectionSerializer(new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), 0), newQualities);
               readFields |= 2;
            } else {
               oldQualities = (List)composite.decodeSerializableElement(descriptor, 0, new BuiltinCollectionSerializer(new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), 0), oldQualities);
               readFields |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      // Both lists are required: an input holding only newAudioQualities leaves readFields at 2,
      // fails this check and yields no event.
      if (3 != (readFields & 3)) {
         LazyFactory.missingFields(readFields, 3, this.getDescriptor());
         throw null;
      } else {
         return new SourceEvent.AudioQualitiesChanged(oldQualities, newQualities);
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object o) {
      write(encoder, (SourceEvent.AudioQualitiesChanged)o);
   }

   public final void write(Encoder encoder, SourceEvent.AudioQualitiesChanged value) {
      SerialDescriptor descriptor = this.getDescriptor();
      // The cast requires beginStructure to return a ValueWriter; any other composite encoder
      // fails with ClassCastException before anything is written.
      ValueWriter writer = (ValueWriter)encoder.beginStructure(descriptor);
      // Old list first as element 0, new list second as element 1, mirroring the descriptor and
      // the constructor call in deserialize.
      writer.encodeSerializableElement(descriptor, 0, new BuiltinCollectionSerializer(new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), 0), value.getOldAudioQualities());
      writer.encodeSerializableElement(descriptor, 1, new BuiltinCollectionSerializer(new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), 0), value.getNewAudioQualities());
      writer.endStructure(descriptor);
   }

   static {
      PluginGeneratedSerialDescriptor generated = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioQualitiesChanged", null, 2, "oldAudioQualities", false);
      generated.addElement("newAudioQualities", false);
      descriptor = generated;
   }
}
