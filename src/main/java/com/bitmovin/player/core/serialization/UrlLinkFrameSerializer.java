/*
 * Encodes an ID3 UrlLinkFrame by copying its description, url, id and type into a
 * UrlLinkFrameSurrogate and writing that with the surrogate's generated serializer; decoding
 * always throws. The descriptor comes from the same surrogate serializer, keeping the declared
 * shape in line with the output.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.UrlLinkFrame;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class UrlLinkFrameSerializer implements KSerializer {
   public static final UrlLinkFrameSerializer INSTANCE = new UrlLinkFrameSerializer();
   private static final SerialDescriptor descriptor;

   private UrlLinkFrameSerializer() {
   }

   static {
      descriptor = UrlLinkFrameSurrogate.Companion.serializer().getDescriptor();
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Void deserialize(Decoder decoder) {
      // Always throws with this message, so this serializer only writes.
      throw SerialDescriptors.notImplemented(decoder, "Deserializing of UrlLinkFrame not implemented");
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      this.encodeValue(encoder, (UrlLinkFrame) obj);
   }

   public void encodeValue(Encoder encoder, UrlLinkFrame value) {
      // The arguments must follow the surrogate constructor's order: description, url, id, then
      // getType().
      UrlLinkFrameSurrogate toSurrogate = new UrlLinkFrameSurrogate(value.description, value.url, value.id, value.getType());
      encoder.encodeSerializableValue(UrlLinkFrameSurrogate.Companion.serializer(), toSurrogate);
   }
}
