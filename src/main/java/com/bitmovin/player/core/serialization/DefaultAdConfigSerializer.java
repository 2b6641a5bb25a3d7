/*
 * Writes an AdConfig by copying its replaceContentDuration into a DefaultAdConfigSurrogate and
 * encoding that with the surrogate's own serializer; reading back is not supported. The descriptor
 * is taken from the same surrogate serializer, so the reported schema matches what write emits.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.adconfig.AdConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class DefaultAdConfigSerializer implements KSerializer {
   public static final DefaultAdConfigSerializer INSTANCE = new DefaultAdConfigSerializer();
   private static final SerialDescriptor descriptor;

   private DefaultAdConfigSerializer() {
   }

   @Override
   public AdConfig deserialize(Decoder decoder) {
      // Decoding always fails: the exception built by SerialDescriptors.unsupportedDeserialization
      // is thrown, so no AdConfig is ever returned.
      throw SerialDescriptors.unsupportedDeserialization(decoder, "Deserializing DefaultAdConfig is not implemented");
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object o) {
      write(encoder, (AdConfig)o);
   }

   public void write(Encoder encoder, AdConfig value) {
      encoder.encodeSerializableValue(DefaultAdConfigSurrogate.Companion.serializer(), new DefaultAdConfigSurrogate(value.getReplaceContentDuration()));
   }

   static {
      descriptor = DefaultAdConfigSurrogate.Companion.serializer().getDescriptor();
   }
}
