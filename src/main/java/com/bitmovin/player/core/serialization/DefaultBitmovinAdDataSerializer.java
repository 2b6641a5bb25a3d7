/*
 * Writes an AdDataSerializer value as a BitmovinAdDataSurrogate carrying its mime type, bitrate,
 * minimum bitrate and maximum bitrate, encoded by the surrogate's serializer, and reports that
 * serializer's descriptor as its own. Decoding always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ads2.AdDataSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class DefaultBitmovinAdDataSerializer implements KSerializer {
   public static final DefaultBitmovinAdDataSerializer INSTANCE = new DefaultBitmovinAdDataSerializer();
   private static final SerialDescriptor descriptor;

   private DefaultBitmovinAdDataSerializer() {
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, AdDataSerializer value) {
      encoder.encodeSerializableValue(BitmovinAdDataSurrogate.Companion.serializer(), new BitmovinAdDataSurrogate(value.getMimeType(), value.getBitrate(), value.getMinBitrate(), value.getMaxBitrate()));
   }

   @Override
   public void serialize(Encoder encoder, Object o) {
      // The cast makes Java pick the typed serialize overload above, so this call does not recurse
      // into itself.
      serialize(encoder, (AdDataSerializer)o);
   }

   @Override
   public Void deserialize(Decoder decoder) {
      // Declared to return Void because it never returns; the unsupportedDeserialization result is
      // always thrown.
      throw SerialDescriptors.unsupportedDeserialization(decoder, "Deserializing DefaultBitmovinAdData not implemented");
   }

   static {
      SerialDescriptor surrogateDescriptor = BitmovinAdDataSurrogate.Companion.serializer().getDescriptor();
      descriptor = surrogateDescriptor;
   }
}
