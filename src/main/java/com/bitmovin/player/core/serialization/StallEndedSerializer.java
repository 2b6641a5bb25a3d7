/*
 * Converts the field-less PlayerEvent.StallEnded to and from an empty structure through
 * kotlinx.serialization. The static descriptor declares zero elements; write opens and closes that
 * structure, and deserialize expects the decoder to report the end at once before building a fresh
 * event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CoroutineLogger;
import unnamed.Decoder2;
import unnamed.PluginGeneratedSerialDescriptor;

public final class StallEndedSerializer implements KSerializer {
   public static final StallEndedSerializer INSTANCE = new StallEndedSerializer();
   private static final SerialDescriptor descriptor;

   private StallEndedSerializer() {
   }

   @Override
   public final PlayerEvent.StallEnded deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      Decoder2 composite = decoder.beginStructure(descriptor);
      // With zero elements the first index must be -1; any other index goes to
      // CoroutineLogger.unknownElementIndex and null is returned instead of an event.
      int index = composite.decodeElementIndex(descriptor);
      if (index != -1) {
         CoroutineLogger.unknownElementIndex(index);
         return null;
      }

      composite.endStructure(descriptor);
      return new PlayerEvent.StallEnded();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object o) {
      write(encoder, (PlayerEvent.StallEnded)o);
   }

   public final void write(Encoder encoder, PlayerEvent.StallEnded value) {
      SerialDescriptor descriptor = this.getDescriptor();
      // Opening and closing the structure with nothing between emits an empty structure, which in
      // JSON is an empty object.
      encoder.beginStructure(descriptor).endStructure(descriptor);
   }

   static {
      descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.StallEnded", null, 0);
   }
}
