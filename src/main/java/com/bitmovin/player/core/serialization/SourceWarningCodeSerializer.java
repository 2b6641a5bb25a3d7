/*
 * Encodes a SourceWarningCode as a bare integer, its getValue(), rather than as a structure, and
 * advertises a primitive INT descriptor named SourceWarningCode to match. Decoding always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.SourceWarningCode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.PrimitiveDescriptors;
import unnamed.PrimitiveKinds;
import unnamed.SerialDescriptors;

public final class SourceWarningCodeSerializer implements KSerializer {
   public static final SourceWarningCodeSerializer INSTANCE = new SourceWarningCodeSerializer();
   private static final SerialDescriptor descriptor;

   private SourceWarningCodeSerializer() {
   }

   @Override
   public Void deserialize(Decoder decoder) {
      // Always throws the exception from SerialDescriptors.unsupportedDeserialization, so an
      // encoded int is never turned back into a code here.
      throw SerialDescriptors.unsupportedDeserialization(decoder, "Deserialization of SourceWarningCode not implemented");
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object o) {
      write(encoder, (SourceWarningCode)o);
   }

   public void write(Encoder encoder, SourceWarningCode value) {
      // No structure is opened, so the output is just the number with no field name.
      encoder.encodeInt(value.getValue());
   }

   static {
      descriptor = PrimitiveDescriptors.primitiveDescriptor("SourceWarningCode", PrimitiveKinds.INT);
   }
}
