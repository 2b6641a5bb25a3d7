/*
 * Encodes a ScheduleSurrogate as a class-like structure whose elements are the schedule's AdItems,
 * one per position, each written with AdItemSerializer; decoding is rejected. The number of
 * elements varies with the schedule, so encodeValue first builds a descriptor for the given value
 * with describeSchedule. That descriptor names the elements "0", "1" and so on, and each item is
 * then written at the matching index. The static descriptor reported by getDescriptor comes from
 * buildDescriptor, which adds nothing to its builder.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdItem;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ArrayListFactory;
import unnamed.ClassDescriptor;
import unnamed.CompositeEncoder2;
import unnamed.DescriptorBuilder;
import unnamed.Logger4;
import unnamed.NullChecks;
import unnamed.SerialDescriptors;
import unnamed.SerialKinds;
import unnamed.StringUtils2;
import unnamed.Unit;

/**
 * Package-private, so only code in this package can reach INSTANCE.
 */
final class ScheduleSurrogateSerializer implements KSerializer {
   public static final ScheduleSurrogateSerializer INSTANCE = new ScheduleSurrogateSerializer();
   private static final SerialDescriptor descriptor;

   private ScheduleSurrogateSerializer() {
   }

   static {
      SerialDescriptor[] typeParameters = new SerialDescriptor[0];
      // Checks the constant serial name; a blank name would end class initialisation with an
      // exception from Logger4.fail or the throw null after it.
      if (StringUtils2.isBlank("ScheduleSurrogateDescriptor")) {
         Logger4.fail("Blank serial names are prohibited");
         throw null;
      } else {
         DescriptorBuilder builder = new DescriptorBuilder("ScheduleSurrogateDescriptor");
         buildDescriptor(builder);
         descriptor = new ClassDescriptor("ScheduleSurrogateDescriptor", SerialKinds.CLASS, builder.elementNames.size(), ArrayListFactory.toList(typeParameters), builder);
      }
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Void deserialize(Decoder decoder) {
      throw SerialDescriptors.notImplemented(decoder, "Deserializing ScheduleSurrogate not implemented");
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      this.encodeValue(encoder, (ScheduleSurrogate) obj);
   }

   public void encodeValue(Encoder encoder, ScheduleSurrogate value) {
      int index = 0;
      SerialDescriptor[] typeParameters = new SerialDescriptor[0];
      if (!StringUtils2.isBlank("ScheduleSurrogateDescriptor")) {
         // the elements depend on the schedule, so the descriptor is built per value
         DescriptorBuilder builder = new DescriptorBuilder("ScheduleSurrogateDescriptor");
         // Must walk the schedule in the same order as the loop below, so that element i's name
         // and descriptor match the item encoded at index i.
         describeSchedule(value, builder);
         ClassDescriptor scheduleDescriptor = new ClassDescriptor("ScheduleSurrogateDescriptor", SerialKinds.CLASS, builder.elementNames.size(), ArrayListFactory.toList(typeParameters), builder);
         CompositeEncoder output = encoder.beginStructure(scheduleDescriptor);
         // Example: a schedule of three items gives elements named 0, 1 and 2, and the items are
         // written at indices 0, 1 and 2.
         for (Object element : value.getSchedule()) {
            int nextIndex = index + 1;
            // index turns negative only after int overflow, past Integer.MAX_VALUE items, and
            // NullChecks.throwIndexOverflow is then called before the bad index is used.
            if (index < 0) {
               NullChecks.throwIndexOverflow();
               throw null;
            }

            AdItem item = (AdItem) element;
            AdItemSerializer itemSerializer = AdItemSerializer.INSTANCE;
            ((CompositeEncoder2) output).encodeSerializableElement(scheduleDescriptor, index, itemSerializer, item);
            index = nextIndex;
         }

         output.endStructure(scheduleDescriptor);
         return;
      }
      // Reached only when the name check fails; nothing is encoded on this path.
      Logger4.fail("Blank serial names are prohibited");
   }

   private static final Unit buildDescriptor(DescriptorBuilder builder) {
      // Leaves the builder as constructed, so the static descriptor lists no schedule items.
      return Unit.INSTANCE;
   }

   private static final Unit describeSchedule(ScheduleSurrogate value, DescriptorBuilder builder) {
      Iterator iterator = value.getSchedule().iterator();
      int index = 0;
      while (iterator.hasNext()) {
         iterator.next();
         int nextIndex = index + 1;
         if (index < 0) {
            NullChecks.throwIndexOverflow();
            throw null;
         }

         // Every element uses AdItemSerializer's descriptor, whichever surrogate shape that item
         // is later written with.
         builder.element(String.valueOf(index), AdItemSerializer.INSTANCE.getDescriptor());
         index = nextIndex;
      }

      return Unit.INSTANCE;
   }
}
