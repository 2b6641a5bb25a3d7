/*
 * Encodes an AdItem by copying it into a surrogate and handing that surrogate to its own generated
 * serializer; decoding is not supported. An item with exactly one source becomes a flat
 * SingleSourceAdItemSurrogate holding that source's tag. Any other count, including zero, becomes
 * a MultiSourceAdItemSurrogate with one URL entry per source. Both shapes carry AdSourceType.Ima
 * and the item's position.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerialDescriptors;

public final class AdItemSerializer implements KSerializer {
   public static final AdItemSerializer INSTANCE = new AdItemSerializer();
   private static final SerialDescriptor descriptor;

   private AdItemSerializer() {
   }

   static {
      // The reported descriptor is the single-source surrogate's, whatever the number of sources
      // an item has.
      descriptor = SingleSourceAdItemSurrogate.Companion.serializer().getDescriptor();
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Void deserialize(Decoder decoder) {
      // Always throws, so this serializer can only be used for writing.
      throw SerialDescriptors.notImplemented(decoder, "Deserialization of AdItem not implemented");
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      this.encodeValue(encoder, (AdItem) obj);
   }

   public void encodeValue(Encoder encoder, AdItem value) {
      // With one source the tag is stored directly; with zero or several sources the else branch
      // runs.
      if (value.getSources().length == 1) {
         SingleSourceAdItemSurrogate surrogate = new SingleSourceAdItemSurrogate(AdSourceType.Ima, value.getPosition(), value.getSources()[0].getTag());
         encoder.encodeSerializableValue(SingleSourceAdItemSurrogate.Companion.serializer(), surrogate);
      } else {
         AdSourceType type = AdSourceType.Ima;
         String position = value.getPosition();
         AdSource[] sources = value.getSources();
         // Example: three sources with tags a, b and c become the list [a, b, c] in array order;
         // zero sources give an empty list.
         ArrayList<AdItemPropertyUrl> urls = new ArrayList<>(sources.length);
         for (AdSource source : sources) {
            urls.add(new AdItemPropertyUrl(source.getTag()));
         }

         MultiSourceAdItemSurrogate surrogate = new MultiSourceAdItemSurrogate(type, position, urls);
         encoder.encodeSerializableValue(MultiSourceAdItemSurrogate.Companion.serializer(), surrogate);
      }
   }
}
