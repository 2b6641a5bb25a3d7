/*
 * Writes a Metadata value as a MetadataSurrogate holding a list of its entries plus its start
 * time, encoded by the surrogate's serializer, whose descriptor is reported here. Deserialization
 * always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.Metadata;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class MetadataSerializer implements KSerializer {
   public static final MetadataSerializer INSTANCE = new MetadataSerializer();
   private static final SerialDescriptor descriptor;

   private MetadataSerializer() {
   }

   @Override
   public Void deserialize(Decoder decoder) {
      throw SerialDescriptors.unsupportedDeserialization(decoder, "Deserializing Metadata not implemented");
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object o) {
      write(encoder, (Metadata)o);
   }

   public void write(Encoder encoder, Metadata value) {
      int length = value.length();
      // Metadata exposes its entries only by index, so they are copied into a list presized to
      // length; with length 0 the loop is skipped and an empty list is written.
      ArrayList entries = new ArrayList(length);

      for(int i = 0; i < length; ++i) {
         Metadata.Entry entry = value.get(i);
         entries.add(entry);
      }

      double startTime = value.getStartTime();
      // The surrogate takes the copied entries first and the start time second.
      encoder.encodeSerializableValue(MetadataSurrogate.Companion.serializer(), new MetadataSurrogate(entries, startTime));
   }

   static {
      descriptor = MetadataSurrogate.Companion.serializer().getDescriptor();
   }
}
