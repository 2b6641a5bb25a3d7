/*
 * Writes a DefaultImaAdBreakConfig by copying six of its values into a
 * DefaultImaAdBreakConfigSurrogate and encoding that with the surrogate's serializer, whose
 * descriptor this serializer also reports. Decoding is not supported.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ads4.DefaultImaAdBreakConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class DefaultImaAdBreakConfigSerializer implements KSerializer {
   public static final DefaultImaAdBreakConfigSerializer INSTANCE = new DefaultImaAdBreakConfigSerializer();
   private static final SerialDescriptor descriptor;

   private DefaultImaAdBreakConfigSerializer() {
   }

   @Override
   public DefaultImaAdBreakConfig deserialize(Decoder decoder) {
      // Always throws the exception built by SerialDescriptors.unsupportedDeserialization.
      throw SerialDescriptors.unsupportedDeserialization(decoder, "Deserializing DefaultImaAdBreakConfig is not implemented");
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object o) {
      write(encoder, (DefaultImaAdBreakConfig)o);
   }

   public void write(Encoder encoder, DefaultImaAdBreakConfig value) {
      // Getters are passed in the surrogate constructor's parameter order: replaceContentDuration,
      // id, fallbackTags, position, skippableAfter, tag; reordering them here would put values
      // under the wrong fields.
      encoder.encodeSerializableValue(DefaultImaAdBreakConfigSurrogate.Companion.serializer(), new DefaultImaAdBreakConfigSurrogate(value.getReplaceContentDuration(), value.getId(), value.getFallbackTags(), value.getPosition(), value.getSkippableAfter(), value.getTag()));
   }

   static {
      descriptor = DefaultImaAdBreakConfigSurrogate.Companion.serializer().getDescriptor();
   }
}
