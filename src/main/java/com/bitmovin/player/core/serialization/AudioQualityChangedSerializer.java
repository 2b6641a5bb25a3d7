/*
 * Converts SourceEvent.AudioQualityChanged to and from a two-element structure through
 * kotlinx.serialization, both elements being nullable AudioQuality values encoded through a
 * contextual serializer reference. The static descriptor names element 0 sourceQuality and element
 * 1 targetQuality, while the event's getters speak of old and new; write maps old to 0 and new to
 * 1, and deserialize passes them back in that order. Descriptor, write and constructor call
 * therefore have to change together. serialize casts and delegates to write.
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
import unnamed.Encoder2;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptors;

public final class AudioQualityChangedSerializer implements KSerializer {
   public static final AudioQualityChangedSerializer INSTANCE = new AudioQualityChangedSerializer();
   private static final SerialDescriptor descriptor;

   private AudioQualityChangedSerializer() {
   }

   @Override
   public final SourceEvent.AudioQualityChanged deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      Decoder2 composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // bit set of the elements that were read
      int readFields = 0;
      AudioQuality sourceQuality = null;
      AudioQuality targetQuality = null;

      while(reading) {
         // Reads elements in input order until the decoder returns -1; a repeated index reassigns
         // the same variable and passes the earlier value in as the previous one.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // An index beyond 1 is given to CoroutineLogger.unknownElementIndex and decoding
                  // stops with a null result.
                  CoroutineLogger.unknownElementIndex(index);
                  return null;
               }

               targetQuality = (AudioQuality)composite.decodeNullableSerializableElement(descriptor, 1, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), targetQuality);
               readFields |= 2;
            } else {
               sourceQuality = (AudioQuality)composite.decodeNullableSerializableElement(descriptor, 0, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), sourceQuality);
               // OR keeps bits set earlier: reading index 1 and then index 0 takes readFields from
               // 0 to 2 to 3.
               readFields |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      // Presence is checked, not non-null values: a null targetQuality still sets bit value 2, but
      // an input with only sourceQuality stops at 1 and yields no event.
      if (3 != (readFields & 3)) {
         LazyFactory.missingFields(readFields, 3, this.getDescriptor());
         throw null;
      } else {
         return new SourceEvent.AudioQualityChanged(sourceQuality, targetQuality);
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object o) {
      write(encoder, (SourceEvent.AudioQualityChanged)o);
   }

   public final void write(Encoder encoder, SourceEvent.AudioQualityChanged value) {
      SerialDescriptor descriptor = this.getDescriptor();
      Encoder2 composite = encoder.beginStructure(descriptor);
      // Old quality as element 0 and new quality as element 1, each allowed to be null.
      composite.encodeNullableSerializableElement(descriptor, 0, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), value.getOldAudioQuality());
      composite.encodeNullableSerializableElement(descriptor, 1, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), value.getNewAudioQuality());
      composite.endStructure(descriptor);
   }

   static {
      PluginGeneratedSerialDescriptor generated = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioQualityChanged", null, 2, "sourceQuality", false);
      generated.addElement("targetQuality", false);
      descriptor = generated;
   }
}
