/*
 * kotlinx.serialization serializer for the VR viewing-direction change event, which has no fields.
 * Serializing writes an empty structure, and decoding accepts only an empty one and then builds a
 * fresh event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CoroutineError;
import unnamed.PluginGeneratedDescriptor;

public final class VrViewingDirectionChangeSerializer implements KSerializer<PlayerEvent.VrViewingDirectionChange> {
   public static final VrViewingDirectionChangeSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private VrViewingDirectionChangeSerializer() {
   }

   @Override
   public PlayerEvent.VrViewingDirectionChange deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder composite = decoder.c(desc);
      // Only one index is read, because with no declared elements the decoder must signal the end
      // at once.
      int index = composite.decodeElementIndex(desc);
      if (index == -1) {
         composite.endStructure(desc);
         return new PlayerEvent.VrViewingDirectionChange();
      } else {
         // Any element that is present is an error, since the descriptor declares none.
         CoroutineError.throwUnknownIndex(index);
         return null;
      }
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, PlayerEvent.VrViewingDirectionChange value) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder composite = encoder.c(desc);
      // No elements are written, so the encoded form is an empty structure.
      composite.endStructure(desc);
   }

   static {
      VrViewingDirectionChangeSerializer instance = new VrViewingDirectionChangeSerializer();
      INSTANCE = instance;
      // Declared with the event's serial name and zero elements.
      descriptor = new PluginGeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChange", null, 0);
   }
}
