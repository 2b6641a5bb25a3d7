/*
 * Converts the field-less PlayerEvent.CastPlaybackFinished to and from an empty structure. The
 * descriptor declares zero elements, so decoding expects the very first element index to be -1,
 * the end-of-structure signal, and then creates a fresh event. Any other index is passed to
 * CoroutineError.throwUnknownField. Encoding opens a structure and closes it at once.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CoroutineError;
import unnamed.PluginGeneratedDescriptor;

public final class CastPlaybackFinishedEventSerializer implements KSerializer {
   public static final CastPlaybackFinishedEventSerializer INSTANCE = new CastPlaybackFinishedEventSerializer();
   private static final SerialDescriptor descriptor;

   private CastPlaybackFinishedEventSerializer() {
   }

   static {
      // Zero elements, so no element index is valid for this event.
      descriptor = new PluginGeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastPlaybackFinished", null, 0);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final PlayerEvent.CastPlaybackFinished deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      int index = input.decodeElementIndex(descriptor);
      // Only one index is read, because with no elements anything but -1 means the input holds
      // content this event cannot carry.
      if (index != -1) {
         CoroutineError.throwUnknownField(index);
         return null;
      } else {
         input.endStructure(descriptor);
         return new PlayerEvent.CastPlaybackFinished();
      }
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      this.encodeValue(encoder, (PlayerEvent.CastPlaybackFinished) obj);
   }

   public final void encodeValue(Encoder encoder, PlayerEvent.CastPlaybackFinished value) {
      SerialDescriptor descriptor = this.getDescriptor();
      // The value itself is never read, so every CastPlaybackFinished encodes identically.
      encoder.beginStructure(descriptor).endStructure(descriptor);
   }
}
