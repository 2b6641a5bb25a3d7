/*
 * Converts SourceEvent.AudioQualityAdded to and from a one-element structure through
 * kotlinx.serialization, whose only element, audioQuality at index 0, is a non-null AudioQuality
 * handled by a contextual serializer reference. deserialize and write both use the static
 * descriptor and index 0; serialize casts and delegates to write.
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
import unnamed.CoroutineLogger;
import unnamed.Decoder2;
import unnamed.LazyFactory;
import unnamed.SerialDescriptors;
import unnamed.ValueWriter;

public final class AudioQualityAddedSerializer implements KSerializer {
   public static final AudioQualityAddedSerializer INSTANCE = new AudioQualityAddedSerializer();
   private static final SerialDescriptor descriptor;

   private AudioQualityAddedSerializer() {
   }

   @Override
   public final SourceEvent.AudioQualityAdded deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      Decoder2 composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // bit set of the elements that were read
      int readFields = 0;
      AudioQuality quality = null;

      while(reading) {
         int index = composite.decodeElementIndex(descriptor);
         // -1 ends the loop, 0 reads the quality, and any other index is passed to
         // CoroutineLogger.unknownElementIndex with null returned instead of an event.
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            quality = (AudioQuality)composite.decodeSerializableElement(descriptor, 0, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), quality);
            // A plain assignment is enough with one element: whether index 0 appears once or
            // twice, readFields ends at 1.
            readFields = 1;
            break;
         default:
            CoroutineLogger.unknownElementIndex(index);
            return null;
         }
      }

      composite.endStructure(descriptor);
      // An empty structure leaves readFields at 0, which fails this check, so no event is
      // constructed without an audioQuality.
      if (1 != readFields) {
         LazyFactory.missingFields(readFields, 1, this.getDescriptor());
         throw null;
      } else {
         return new SourceEvent.AudioQualityAdded(quality);
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object o) {
      write(encoder, (SourceEvent.AudioQualityAdded)o);
   }

   public final void write(Encoder encoder, SourceEvent.AudioQualityAdded value) {
      SerialDescriptor descriptor = this.getDescriptor();
      // beginStructure must return a ValueWriter here, or the cast fails before the quality is
      // written.
      ValueWriter writer = (ValueWriter)encoder.beginStructure(descriptor);
      writer.encodeSerializableElement(descriptor, 0, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), value.getAudioQuality());
      writer.endStructure(descriptor);
   }

   static {
      // Declares exactly one element, audioQuality; its index 0 is the only one write encodes and
      // deserialize accepts.
      SerialDescriptor generated = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioQualityAdded", null, 1, "audioQuality", false);
      descriptor = generated;
   }
}
