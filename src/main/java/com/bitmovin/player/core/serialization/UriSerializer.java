/*
 * Maps android.net.Uri to a plain string and back, declaring itself a primitive STRING descriptor
 * named Uri. Writing uses Uri.toString(), and reading passes the decoded string to
 * DataSourceUrl.parse, so a value is stored as its text and rebuilt from that text.
 */
package com.bitmovin.player.core.serialization;

import android.net.Uri;

import com.bitmovin.player.core.source.DataSourceUrl;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.PrimitiveDescriptors;
import unnamed.PrimitiveKinds;

public final class UriSerializer implements KSerializer {
   public static final UriSerializer INSTANCE = new UriSerializer();
   private static final SerialDescriptor descriptor;

   private UriSerializer() {
   }

   static {
      descriptor = PrimitiveDescriptors.primitiveDescriptor("Uri", PrimitiveKinds.STRING);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Uri deserialize(Decoder decoder) {
      // The Uri returned is whatever DataSourceUrl.parse produces from the decoded string.
      return DataSourceUrl.parse(decoder.decodeString());
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      this.encodeValue(encoder, (Uri) obj);
   }

   public void encodeValue(Encoder encoder, Uri value) {
      // The full text form of the Uri is the entire serialized value.
      String text = value.toString();
      encoder.encodeString(text);
   }
}
