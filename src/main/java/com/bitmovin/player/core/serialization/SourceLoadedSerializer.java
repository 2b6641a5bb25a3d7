/*
 * kotlinx.serialization serializer for the source-loaded event, which has a single field, source.
 * The Source value goes through a contextual serializer with a polymorphic fallback, so its
 * concrete type is resolved at runtime. deserialize reads elements by index until the end signal,
 * tracks the fields it has seen in a bit mask, and fails if source never appeared. serialize
 * writes that one element and closes the structure.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BaseCompositeEncoder;
import unnamed.ClassReferences;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializerRef;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.PolymorphicSerializerRef;
import unnamed.SerialDescriptors;

public final class SourceLoadedSerializer implements KSerializer<SourceEvent.Loaded> {
   /**
    * Shared singleton, created in the static block.
    */
   public static final SourceLoadedSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private SourceLoadedSerializer() {
   }

   @Override
   public SourceEvent.Loaded deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder composite = decoder.c(desc);
      boolean decoding = true;
      // Bit 0 is set once source has been read, so a value of 1 means every field is present.
      int seen = 0;
      Object source = null;

      while(decoding) {
         int index = composite.decodeElementIndex(desc);
         // -1 is the decoder's end-of-structure signal.
         if (index == -1) {
            decoding = false;
         } else if (index == 0) {
            // The earlier value is passed back, so a repeated source element is decoded with the
            // first one as its previous value.
            source = composite.decodeSerializableElement(desc, 0, new ContextualSerializerRef(ClassReferences.kotlinClass(Source.class), new PolymorphicSerializerRef(ClassReferences.kotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), source);
            seen |= 1;
         } else {
            // Any index other than 0 is an element the descriptor does not declare.
            CoroutineError.throwUnknownIndex(index);
            return null;
         }
      }

      composite.endStructure(desc);
      // For example, an empty object ends with seen still 0, so the missing-field helper is called
      // instead of building an event.
      if (1 != seen) {
         LazyFactory.throwMissingField(seen, 1, desc);
         throw null;
      } else {
         return new SourceEvent.Loaded((Source)source);
      }
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, SourceEvent.Loaded value) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder composite = encoder.c(desc);
      // Built the same way as in deserialize, so both directions agree on how a Source is encoded.
      ContextualSerializerRef serializer = new ContextualSerializerRef(ClassReferences.kotlinClass(Source.class), new PolymorphicSerializerRef(ClassReferences.kotlinClass(Source.class), new Annotation[0]), new KSerializer[0]);
      Source source = value.getSource();
      BaseCompositeEncoder base = (BaseCompositeEncoder)composite;
      base.encodeSerializableElement(desc, 0, serializer, source);
      base.endStructure(desc);
   }

   static {
      SourceLoadedSerializer instance = new SourceLoadedSerializer();
      INSTANCE = instance;
      // The descriptor carries the event's serial name and one element named source, which is
      // index 0.
      descriptor = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.SourceEvent.Loaded", null, 1, "source", false);
   }
}
