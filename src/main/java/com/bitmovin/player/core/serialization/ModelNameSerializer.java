/*
 * Converts DeviceDescription.ModelName to and from a one-element structure through
 * kotlinx.serialization, whose single element, name at index 0, is a plain string. deserialize
 * reads that element back, write emits it, and serialize casts and delegates to write.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.DeviceDescription;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CoroutineLogger;
import unnamed.Decoder2;
import unnamed.LazyFactory;
import unnamed.SerialDescriptors;
import unnamed.ValueWriter;

public final class ModelNameSerializer implements KSerializer {
   public static final ModelNameSerializer INSTANCE = new ModelNameSerializer();
   private static final SerialDescriptor descriptor;

   private ModelNameSerializer() {
   }

   @Override
   public final DeviceDescription.ModelName deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      Decoder2 composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // bit set of the elements that were read
      int readFields = 0;
      String name = null;

      while(reading) {
         int index = composite.decodeElementIndex(descriptor);
         // -1 ends the loop, 0 reads the name, and any other index is passed to
         // CoroutineLogger.unknownElementIndex with null returned.
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            name = composite.decodeStringElement(descriptor, 0);
            // Only one element exists, so a plain assignment records it; a repeated name
            // overwrites name and leaves readFields at 1.
            readFields = 1;
            break;
         default:
            CoroutineLogger.unknownElementIndex(index);
            return null;
         }
      }

      composite.endStructure(descriptor);
      // An input with no name element leaves readFields at 0 and fails here, so a ModelName is
      // never built from a missing string.
      if (1 != readFields) {
         LazyFactory.missingFields(readFields, 1, this.getDescriptor());
         throw null;
      } else {
         return new DeviceDescription.ModelName(name);
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object o) {
      write(encoder, (DeviceDescription.ModelName)o);
   }

   public final void write(Encoder encoder, DeviceDescription.ModelName value) {
      SerialDescriptor descriptor = this.getDescriptor();
      // Requires the composite writer from beginStructure to be a ValueWriter; the name then goes
      // out as the string element at index 0.
      ValueWriter writer = (ValueWriter)encoder.beginStructure(descriptor);
      writer.encodeStringElement(descriptor, 0, value.getName());
      writer.endStructure(descriptor);
   }

   static {
      SerialDescriptor generated = SerialDescriptors.createDescriptor("com.bitmovin.player.api.DeviceDescription.ModelName", null, 1, "name", false);
      descriptor = generated;
   }
}
