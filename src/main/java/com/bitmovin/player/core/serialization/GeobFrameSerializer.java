/*
 * Encodes an ID3 GeobFrame by copying its public fields and its type into a GeobFrameSurrogate and
 * delegating to that surrogate's generated serializer; decoding always throws. The descriptor is
 * taken from the same surrogate serializer, so the declared shape matches what is written.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.GeobFrame;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class GeobFrameSerializer implements KSerializer {
   public static final GeobFrameSerializer INSTANCE = new GeobFrameSerializer();
   private static final SerialDescriptor descriptor;

   private GeobFrameSerializer() {
   }

   static {
      descriptor = GeobFrameSurrogate.Companion.serializer().getDescriptor();
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Void deserialize(Decoder decoder) {
      // Always throws with this message, so this serializer only writes.
      throw SerialDescriptors.notImplemented(decoder, "Deserializing GeobFrame not implemented");
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      this.encodeValue(encoder, (GeobFrame) obj);
   }

   public void encodeValue(Encoder encoder, GeobFrame value) {
      // The arguments run mimeType, filename, description, data, id, then getType(), and must stay
      // in the surrogate constructor's parameter order.
      GeobFrameSurrogate toSurrogate = new GeobFrameSurrogate(value.mimeType, value.filename, value.description, value.data, value.id, value.getType());
      encoder.encodeSerializableValue(GeobFrameSurrogate.Companion.serializer(), toSurrogate);
   }
}
