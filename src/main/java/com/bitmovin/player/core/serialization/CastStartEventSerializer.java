/*
 * Reads and writes PlayerEvent.CastStart as an empty structure, since the event holds no data.
 * Decoding opens the structure and expects the decoder to report -1 straight away. Any other
 * element index is handed to CoroutineError.throwUnknownField, and only the -1 case closes the
 * structure and returns a new CastStart. Encoding only marks the start and end of the structure.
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

public final class CastStartEventSerializer implements KSerializer {
   public static final CastStartEventSerializer INSTANCE = new CastStartEventSerializer();
   private static final SerialDescriptor descriptor;

   private CastStartEventSerializer() {
   }

   static {
      // The element count is 0, so the only answer decodeElementIndex can validly give is -1.
      descriptor = new PluginGeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastStart", null, 0);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final PlayerEvent.CastStart deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      int index = input.decodeElementIndex(descriptor);
      // Any element found where none are declared aborts decoding before endStructure.
      if (index != -1) {
         CoroutineError.throwUnknownField(index);
         return null;
      } else {
         input.endStructure(descriptor);
         return new PlayerEvent.CastStart();
      }
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      this.encodeValue(encoder, (PlayerEvent.CastStart) obj);
   }

   public final void encodeValue(Encoder encoder, PlayerEvent.CastStart value) {
      SerialDescriptor descriptor = this.getDescriptor();
      // The passed event is ignored; the output is the same for every instance.
      encoder.beginStructure(descriptor).endStructure(descriptor);
   }
}
