/*
 * Converts the field-less PlayerEvent.StallStarted to and from an empty structure through
 * kotlinx.serialization. The static descriptor declares zero elements; write opens and closes that
 * structure, and deserialize expects the decoder to report the end at once before creating a new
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

public final class StallStartedSerializer implements KSerializer {
   public static final StallStartedSerializer INSTANCE = new StallStartedSerializer();
   private static final SerialDescriptor descriptor;

   private StallStartedSerializer() {
   }

   @Override
   public final PlayerEvent.StallStarted deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      Decoder2 composite = decoder.beginStructure(descriptor);
      // Since the descriptor has no elements, only -1 is valid here; any other index goes to
      // CoroutineLogger.unknownElementIndex and null is returned.
      int index = composite.decodeElementIndex(descriptor);
      if (index != -1) {
         CoroutineLogger.unknownElementIndex(index);
         return null;
      }

      composite.endStructure(descriptor);
      return new PlayerEvent.StallStarted();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object o) {
      write(encoder, (PlayerEvent.StallStarted)o);
   }

   public final void write(Encoder encoder, PlayerEvent.StallStarted value) {
      SerialDescriptor descriptor = this.getDescriptor();
      // Nothing is written between beginStructure and endStructure, so the output is an empty
      // structure, an empty object in JSON.
      encoder.beginStructure(descriptor).endStructure(descriptor);
   }

   static {
      descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.StallStarted", null, 0);
   }
}
