/*
 * Converts PlayerEvent.ScalingModeChanged to and from a structure with two ScalingMode elements:
 * from at index 0 and to at index 1. Each element goes through an EnumSerializer built on the spot
 * from ScalingMode's serial name and ScalingMode.values(). Decoding reads element indices until
 * -1, tracks the fields in a bit mask and requires both of them. Encoding always writes both, in
 * index order.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.ui.ScalingMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeEncoder2;
import unnamed.CoroutineError;
import unnamed.EnumSerializer;
import unnamed.LazyFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;

public final class ScalingModeChangedEventSerializer implements KSerializer {
   public static final ScalingModeChangedEventSerializer INSTANCE = new ScalingModeChangedEventSerializer();
   private static final SerialDescriptor descriptor;

   private ScalingModeChangedEventSerializer() {
   }

   static {
      PluginGeneratedDescriptor pluginDescriptor = SerialDescriptors.createDescriptor("com.bitmovin.player.api.event.PlayerEvent.ScalingModeChanged", null, 2, "from", false);
      // to becomes element 1 after from at 0, and both deserialize and encodeValue use these
      // indices.
      pluginDescriptor.addElement("to", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final PlayerEvent.ScalingModeChanged deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Bit 0 (value 1) records from and bit 1 (value 2) records to.
      int readFields = 0;
      ScalingMode to = null;
      ScalingMode from = null;
      boolean reading = true;

      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            ScalingMode[] fromValues = ScalingMode.values();
            // A new EnumSerializer is made each time this element occurs, rather than being shared
            // with the to branch.
            EnumSerializer fromSerializer = new EnumSerializer("com.bitmovin.player.api.ui.ScalingMode", fromValues);
            from = (ScalingMode) input.decodeSerializableElement(descriptor, 0, fromSerializer, from);
            readFields |= 1;
            break;
         case 1:
            ScalingMode[] toValues = ScalingMode.values();
            EnumSerializer toSerializer = new EnumSerializer("com.bitmovin.player.api.ui.ScalingMode", toValues);
            to = (ScalingMode) input.decodeSerializableElement(descriptor, 1, toSerializer, to);
            readFields |= 2;
            break;
         default:
            CoroutineError.throwUnknownField(index);
            return null;
         }
      }

      input.endStructure(descriptor);
      // both fields are required
      if (3 != (readFields & 3)) {
         // Example: input with only from sets readFields to 1, and 1 & 3 is 1, not 3, so
         // throwMissingFields gets 1 against required mask 3. With both present, readFields is 3
         // and the event is built.
         LazyFactory.throwMissingFields(readFields, 3, descriptor);
         throw null;
      }

      // Constructor order is from, then to, the same as the element order.
      return new PlayerEvent.ScalingModeChanged(from, to);
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      this.encodeValue(encoder, (PlayerEvent.ScalingModeChanged) obj);
   }

   public final void encodeValue(Encoder encoder, PlayerEvent.ScalingModeChanged value) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      ScalingMode[] fromValues = ScalingMode.values();
      // This serializer is used only for element 0; a second EnumSerializer with the same name and
      // values is created for to.
      EnumSerializer modeSerializer = new EnumSerializer("com.bitmovin.player.api.ui.ScalingMode", fromValues);
      ScalingMode from = value.getFrom();
      CompositeEncoder2 structure = (CompositeEncoder2) output;
      structure.encodeSerializableElement(descriptor, 0, modeSerializer, from);
      ScalingMode[] toValues = ScalingMode.values();
      structure.encodeSerializableElement(descriptor, 1, new EnumSerializer("com.bitmovin.player.api.ui.ScalingMode", toValues), value.getTo());
      structure.endStructure(descriptor);
   }
}
