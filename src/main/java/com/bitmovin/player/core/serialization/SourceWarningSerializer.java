/*
 * kotlinx.serialization serializer for the source warning event, with a warning code at index 0
 * and a message string at index 1. deserialize reads elements in any order until the end signal
 * and records each one in a bit mask. Both fields are required. The code is handled by
 * SourceWarningCodeSerializer and the message as a plain string.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BaseCompositeEncoder;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CoroutineError;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class SourceWarningSerializer implements KSerializer<SourceEvent.Warning> {
   public static final SourceWarningSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   private SourceWarningSerializer() {
   }

   @Override
   public SourceEvent.Warning deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder composite = decoder.c(desc);
      boolean decoding = true;
      // Bit 0 marks the code and bit 1 the message, so 3 means both were read.
      int seen = 0;
      Object code = null;
      Object message = null;

      while(decoding) {
         int index = composite.decodeElementIndex(desc);
         // -1 is the decoder's end-of-structure signal.
         if (index == -1) {
            decoding = false;
         } else if (index != 0) {
            if (index != 1) {
               // Indexes other than 0 and 1 are not declared in the descriptor and raise an error.
               CoroutineError.throwUnknownIndex(index);
               return null;
            } else {
               message = composite.decodeStringElement(desc, 1);
               seen |= 2;
            }
         } else {
            // The previous code is passed back, so a repeated code element is decoded with it as
            // the previous value.
            code = composite.decodeSerializableElement(desc, 0, SourceWarningCodeSerializer.INSTANCE, code);
            seen |= 1;
         }
      }

      composite.endStructure(desc);
      // For example, input with only a message leaves seen at 2, and 2 & 3 is 2, not 3, so the
      // missing-field helper is called with the mask.
      if (3 != (seen & 3)) {
         LazyFactory.throwMissingField(seen, 3, desc);
         throw null;
      } else {
         return new SourceEvent.Warning((SourceWarningCode)code, (String)message);
      }
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, SourceEvent.Warning value) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder composite = encoder.c(desc);
      SourceWarningCodeSerializer codeSerializer = SourceWarningCodeSerializer.INSTANCE;
      SourceWarningCode code = value.getCode();
      BaseCompositeEncoder base = (BaseCompositeEncoder)composite;
      base.encodeSerializableElement(desc, 0, codeSerializer, code);
      // The message is written as a plain string at index 1, after the code, in the descriptor's
      // order.
      base.encodeStringElement(desc, 1, value.getMessage());
      base.endStructure(desc);
   }

   static {
      SourceWarningSerializer instance = new SourceWarningSerializer();
      INSTANCE = instance;
      PluginGeneratedDescriptor generated = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.SourceEvent.Warning", null, 2, "code", false);
      // The order in which elements are added sets their indexes: code is 0 and message is 1.
      generated.addElement("message", false);
      descriptor = generated;
   }
}
