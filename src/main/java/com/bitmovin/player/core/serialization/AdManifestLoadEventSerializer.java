/*
 * Converts PlayerEvent.AdManifestLoad to and from a two-element structure: adConfig at index 0,
 * which is required, and a nullable adBreak at index 1. Both values go through contextual
 * serializer references for their classes, and the AdBreak reference is wrapped by
 * Checks3.nullable so null can be carried. Decoding collects elements in whatever order the
 * decoder yields them and tracks them in a bit mask. Encoding always writes adConfig, and writes
 * adBreak only when it is non-null or the encoder asks for defaults.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Checks3;
import unnamed.ClassReferences;
import unnamed.ClassSerializerRef;
import unnamed.CompositeEncoder2;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class AdManifestLoadEventSerializer implements KSerializer {
   public static final AdManifestLoadEventSerializer INSTANCE = new AdManifestLoadEventSerializer();
   private static final SerialDescriptor descriptor;

   private AdManifestLoadEventSerializer() {
   }

   static {
      PluginGeneratedDescriptor pluginDescriptor = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdManifestLoad", null, 2, "adConfig", false);
      // Adds adBreak as element 1 after adConfig at 0; both deserialize and encodeValue rely on
      // these indices.
      pluginDescriptor.addElement("adBreak", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final PlayerEvent.AdManifestLoad deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Built once before the loop and reused whenever index 1 occurs, whereas the adConfig
      // serializer is created anew at each index 0.
      ContextualSerializerRef adBreakSerializer = new ContextualSerializerRef(ClassReferences.kotlinClass(AdBreak.class), Checks3.nullable(new ClassSerializerRef(ClassReferences.kotlinClass(AdBreak.class), new Annotation[0])), new KSerializer[0]);
      AdConfig adConfig = null;
      // Bit 0 (value 1) records adConfig and bit 1 (value 2) records adBreak.
      int readFields = 0;
      AdBreak adBreak = null;
      boolean reading = true;

      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The current adConfig is passed as the previous value of the element.
            adConfig = (AdConfig) input.decodeSerializableElement(descriptor, 0, new ContextualSerializerRef(ClassReferences.kotlinClass(AdConfig.class), new ClassSerializerRef(ClassReferences.kotlinClass(AdConfig.class), new Annotation[0]), new KSerializer[0]), adConfig);
            readFields |= 1;
            break;
         case 1:
            adBreak = (AdBreak) input.decodeNullableSerializableElement(descriptor, 1, adBreakSerializer, adBreak);
            readFields |= 2;
            break;
         default:
            CoroutineError.throwUnknownField(index);
            return null;
         }
      }

      input.endStructure(descriptor);
      // only adConfig is required
      if (1 != (readFields & 1)) {
         // Example: with only adConfig present, readFields is 1, the check passes and adBreak
         // stays null. With only adBreak present, readFields is 2, 2 & 1 is 0, and
         // throwMissingFields gets mask 2 against required mask 1.
         LazyFactory.throwMissingFields(readFields, 1, descriptor);
         throw null;
      }

      // Without bit 1 the event gets null, so an absent adBreak and an explicit null produce the
      // same event.
      AdBreak decodedAdBreak = (readFields & 2) != 0 ? adBreak : null;
      return new PlayerEvent.AdManifestLoad(adConfig, decodedAdBreak);
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      this.encodeValue(encoder, (PlayerEvent.AdManifestLoad) obj);
   }

   public final void encodeValue(Encoder encoder, PlayerEvent.AdManifestLoad value) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      ContextualSerializerRef adConfigSerializer = new ContextualSerializerRef(ClassReferences.kotlinClass(AdConfig.class), new ClassSerializerRef(ClassReferences.kotlinClass(AdConfig.class), new Annotation[0]), new KSerializer[0]);
      AdConfig adConfig = value.getAdConfig();
      CompositeEncoder2 structure = (CompositeEncoder2) output;
      structure.encodeSerializableElement(descriptor, 0, adConfigSerializer, adConfig);
      // A null adBreak is skipped unless CompositeEncoder2.shouldEncodeElementDefault returns
      // true, in which case null is written explicitly as element 1.
      if (structure.shouldEncodeElementDefault(descriptor) || value.getAdBreak() != null) {
         structure.encodeNullableSerializableElement(descriptor, 1, new ContextualSerializerRef(ClassReferences.kotlinClass(AdBreak.class), Checks3.nullable(new ClassSerializerRef(ClassReferences.kotlinClass(AdBreak.class), new Annotation[0])), new KSerializer[0]), value.getAdBreak());
      }

      structure.endStructure(descriptor);
   }
}
