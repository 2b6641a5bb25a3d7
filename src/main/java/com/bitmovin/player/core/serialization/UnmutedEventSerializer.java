/*
 * Handles PlayerEvent.Unmuted, an event without fields, as an empty serialized structure. Decoding
 * checks a single element index: -1 ends the structure and yields a new Unmuted, and any other
 * index is passed to CoroutineError.throwUnknownField. Encoding emits the begin and end of a
 * structure with nothing between them.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CoroutineError;
import unnamed.PluginGeneratedDescriptor;

public final class UnmutedEventSerializer implements KSerializer {
   public static final UnmutedEventSerializer INSTANCE = new UnmutedEventSerializer();
   private static final SerialDescriptor descriptor;

   private UnmutedEventSerializer() {
   }

   static {
      // No elements are declared, so the descriptor describes an empty object.
      descriptor = new PluginGeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.Unmuted", null, 0);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final PlayerEvent.Unmuted deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      int index = input.decodeElementIndex(descriptor);
      // With zero declared elements, the first index must already be -1 for decoding to succeed.
      if (index != -1) {
         CoroutineError.throwUnknownField(index);
         return null;
      } else {
         input.endStructure(descriptor);
         return new PlayerEvent.Unmuted();
      }
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      this.encodeValue(encoder, (PlayerEvent.Unmuted) obj);
   }

   public final void encodeValue(Encoder encoder, PlayerEvent.Unmuted value) {
      SerialDescriptor descriptor = this.getDescriptor();
      // The value carries nothing to encode, so only the structure boundaries are written.
      encoder.beginStructure(descriptor).endStructure(descriptor);
   }
}
