/*
 * Maps PlayerEvent.CastPlaying, which has no fields, onto a structure with no elements. Decoding
 * reads a single element index, accepts only -1 and returns a new event. Any other index goes to
 * CoroutineError.throwUnknownField. Encoding writes an empty structure by pairing beginStructure
 * with endStructure.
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

public final class CastPlayingEventSerializer implements KSerializer {
   public static final CastPlayingEventSerializer INSTANCE = new CastPlayingEventSerializer();
   private static final SerialDescriptor descriptor;

   private CastPlayingEventSerializer() {
   }

   static {
      // A descriptor with zero elements, matching an event that has no properties to store.
      descriptor = new PluginGeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastPlaying", null, 0);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final PlayerEvent.CastPlaying deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      int index = input.decodeElementIndex(descriptor);
      // A non-empty input is rejected on its first element index; endStructure is reached only on
      // the empty path.
      if (index != -1) {
         CoroutineError.throwUnknownField(index);
         return null;
      } else {
         input.endStructure(descriptor);
         return new PlayerEvent.CastPlaying();
      }
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      this.encodeValue(encoder, (PlayerEvent.CastPlaying) obj);
   }

   public final void encodeValue(Encoder encoder, PlayerEvent.CastPlaying value) {
      SerialDescriptor descriptor = this.getDescriptor();
      // Nothing from the value is written, only the structure boundaries.
      encoder.beginStructure(descriptor).endStructure(descriptor);
   }
}
