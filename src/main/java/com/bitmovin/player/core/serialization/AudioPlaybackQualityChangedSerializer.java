/*
 * Converts PlayerEvent.AudioPlaybackQualityChanged to and from a two-element structure through
 * kotlinx.serialization, where both elements are nullable AudioQuality values handled by a
 * contextual serializer reference. One shared INSTANCE uses a static descriptor, built in the
 * static block, with element 0 named sourceQuality and element 1 named targetQuality. write and
 * deserialize address elements only by these indices, so the descriptor order, the write order and
 * the constructor arguments must stay in step. serialize just casts its argument and delegates to
 * write.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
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

public final class AudioPlaybackQualityChangedSerializer implements KSerializer {
   public static final AudioPlaybackQualityChangedSerializer INSTANCE = new AudioPlaybackQualityChangedSerializer();
   /**
    * Built once in the static block; every encode and decode opens its structure with this same
    * descriptor.
    */
   private static final SerialDescriptor descriptor;

   private AudioPlaybackQualityChangedSerializer() {
   }

   @Override
   public final PlayerEvent.AudioPlaybackQualityChanged deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      Decoder2 composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // bit set of the elements that were read
      int readFields = 0;
      // Bit value 1 records sourceQuality and bit value 2 records targetQuality, so reading only
      // index 1 leaves readFields at 2 and reading both leaves it at 3.
      AudioQuality sourceQuality = null;
      AudioQuality targetQuality = null;

      while(reading) {
         // Elements arrive in input order, not descriptor order, and the decoder returns -1,
         // kotlinx.serialization's end-of-structure marker, when none are left; a repeated index
         // reassigns the same variable.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0 or 1 goes to CoroutineLogger.unknownElementIndex, and
                  // the method returns null instead of an event.
                  CoroutineLogger.unknownElementIndex(index);
                  return null;
               }

               targetQuality = (AudioQuality)composite.decodeNullableSerializableElement(descriptor, 1, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), targetQuality);
               readFields |= 2;
            } else {
               sourceQuality = (AudioQuality)composite.decodeNullableSerializableElement(descriptor, 0, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), sourceQuality);
               readFields |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      // Each element must be present even though its value may be null, because an explicit null
      // still sets its bit; with readFields 1 the masked value is 1, not 3, and no event is
      // constructed.
      if (3 != (readFields & 3)) {
         LazyFactory.missingFields(readFields, 3, this.getDescriptor());
         throw null;
      } else {
         return new PlayerEvent.AudioPlaybackQualityChanged(sourceQuality, targetQuality);
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object o) {
      write(encoder, (PlayerEvent.AudioPlaybackQualityChanged)o);
   }

   public final void write(Encoder encoder, PlayerEvent.AudioPlaybackQualityChanged value) {
      SerialDescriptor descriptor = this.getDescriptor();
      Encoder2 composite = encoder.beginStructure(descriptor);
      // The old quality is written as element 0 (sourceQuality) and the new one as element 1
      // (targetQuality), matching the constructor argument order in deserialize.
      composite.encodeNullableSerializableElement(descriptor, 0, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), value.getOldAudioQuality());
      composite.encodeNullableSerializableElement(descriptor, 1, new ContextualSerializerRef(ClassReferences.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), value.getNewAudioQuality());
      composite.endStructure(descriptor);
   }

   static {
      PluginGeneratedSerialDescriptor generated = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AudioPlaybackQualityChanged", null, 2, "sourceQuality", false);
      generated.addElement("targetQuality", false);
      descriptor = generated;
   }
}
