/*
 * Converts PlayerEvent.AdLinearityChanged to and from a structure with a single boolean element,
 * isLinear, at index 0. Decoding asks the decoder for element indices until it reports -1 and
 * records each field it has seen in a bit mask. It refuses to build the event if isLinear never
 * arrived. Encoding writes the one element between beginStructure and endStructure.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeEncoder2;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.SerialDescriptors;

public final class AdLinearityChangedEventSerializer implements KSerializer {
   public static final AdLinearityChangedEventSerializer INSTANCE = new AdLinearityChangedEventSerializer();
   private static final SerialDescriptor descriptor;

   private AdLinearityChangedEventSerializer() {
   }

   static {
      // Declares one element, isLinear, so 0 is the only valid element index for both directions.
      descriptor = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdLinearityChanged", null, 1, "isLinear", false);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final PlayerEvent.AdLinearityChanged deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean isLinear = false;
      // Bit 0 (value 1) is set once isLinear has been decoded.
      int readFields = 0;
      boolean reading = true;

      while (reading) {
         // -1 is the decoder's end-of-structure signal, 0 is isLinear, and any other index is not
         // part of this descriptor.
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            isLinear = input.decodeBooleanElement(descriptor, 0);
            readFields |= 1;
            break;
         default:
            CoroutineError.throwUnknownField(index);
            return null;
         }
      }

      input.endStructure(descriptor);
      // Example: an empty structure leaves readFields at 0, and 0 & 1 is not 1, so
      // throwMissingFields receives mask 0 against required mask 1. The throw null after it keeps
      // the constructor from running with a defaulted false.
      if (1 != (readFields & 1)) {
         LazyFactory.throwMissingFields(readFields, 1, descriptor);
         throw null;
      }

      return new PlayerEvent.AdLinearityChanged(isLinear);
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      this.encodeValue(encoder, (PlayerEvent.AdLinearityChanged) obj);
   }

   public final void encodeValue(Encoder encoder, PlayerEvent.AdLinearityChanged value) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      boolean linear = value.isLinear();
      CompositeEncoder2 structure = (CompositeEncoder2) output;
      structure.encodeBooleanElement(descriptor, 0, linear);
      structure.endStructure(descriptor);
   }
}
