/*
 * Holds one boolean, isOnboarding, as a value type and turns it to and from a one-element
 * serialized structure. An instance is made either by the one-argument constructor or by
 * $serializer.deserialize. deserialize reads elements into locals and records in a bit mask which
 * ones arrived, then passes both to the two-argument constructor, which rejects a missing field.
 * serialize writes the same element at index 0 that the descriptor declares. Companion and
 * $serializer.INSTANCE lead to one shared serializer.
 */
package nl.elletec.buienradar.compose.navigation.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.CoroutineError;
import unnamed.GenericSerializer;
import unnamed.LazyFactory;
import unnamed.Metadata2;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerializerAnnotation;

@Metadata2
public final class FullScreenDestinations$PayOrOkSubscriptionScreen {

   /**
    * Its serializer() returns $serializer.INSTANCE, so this is a second route to the same
    * serializer.
    */
   public static final PayOrOkSubscriptionScreenSerializer Companion = new PayOrOkSubscriptionScreenSerializer();
   public final boolean isOnboarding;


   /**
    * Equality rests only on isOnboarding, so two screens with the same flag are equal. The
    * hashCode below uses the same field, which keeps the two consistent.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FullScreenDestinations$PayOrOkSubscriptionScreen)) {
         return false;
      } else {
         FullScreenDestinations$PayOrOkSubscriptionScreen screen = (FullScreenDestinations$PayOrOkSubscriptionScreen)other;
         return this.isOnboarding == screen.isOnboarding;
      }
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.isOnboarding);
   }

   @Override
   public String toString() {
      return "PayOrOkSubscriptionScreen(isOnboarding=" + this.isOnboarding + ")";
   }

   public FullScreenDestinations$PayOrOkSubscriptionScreen(boolean isOnboarding) {
      this.isOnboarding = isOnboarding;
   }

   // Used by the serializer; each bit of seenFields marks a field that was read.
   public FullScreenDestinations$PayOrOkSubscriptionScreen(int seenFields, boolean isOnboarding) {
      // Worked example: seenFields 1 gives 1 & 1 = 1 and the field is set. seenFields 0 gives 0,
      // and throwMissingFieldException is called with 0 and the same mask 1.
      if (1 != (seenFields & 1)) {
         LazyFactory.throwMissingFieldException(seenFields, 1, FullScreenDestinations$PayOrOkSubscriptionScreen.$serializer.INSTANCE.getDescriptor());
         // If the call above ever returned, this throw stops the constructor before the final
         // field could be left unset.
         throw null;
      } else {
         this.isOnboarding = isOnboarding;
      }
   }
   @SerializerAnnotation
   public static final class $serializer implements GenericSerializer {

      public static final FullScreenDestinations$PayOrOkSubscriptionScreen.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;


      private $serializer() {}

      static {
         // INSTANCE is assigned before the descriptor is built, because the descriptor constructor
         // takes the serializer itself. The 1 is the element count.
         FullScreenDestinations$PayOrOkSubscriptionScreen.$serializer serializer = new FullScreenDestinations$PayOrOkSubscriptionScreen.$serializer();
         INSTANCE = serializer;
         PluginGeneratedDescriptor pluginDescriptor = new PluginGeneratedDescriptor("nl.elletec.buienradar.compose.navigation.model.FullScreenDestinations.PayOrOkSubscriptionScreen", serializer, 1);
         // Element 0 is isOnboarding, the index that both serialize and deserialize use.
         pluginDescriptor.addElement("isOnboarding", false);
         descriptor = pluginDescriptor;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, FullScreenDestinations$PayOrOkSubscriptionScreen value) {
         // Calling getClass() on a null encoder or value throws NullPointerException before
         // beginStructure runs.
         encoder.getClass();
         value.getClass();
         SerialDescriptor descriptor = FullScreenDestinations$PayOrOkSubscriptionScreen.$serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // The single element is written between beginStructure and endStructure on the same
         // descriptor.
         boolean isOnboarding = value.isOnboarding;
         ((CompositeEncoder2)output).encodeBooleanElement(descriptor, 0, isOnboarding);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] childSerializers() {
         // There is one child serializer per element in index order, here only the boolean at
         // index 0.
         return new KSerializer[]{BooleanSerializers.BOOLEAN};
      }

      @Override
      public FullScreenDestinations$PayOrOkSubscriptionScreen deserialize(Decoder decoder) {
         decoder.getClass();
         SerialDescriptor descriptor = FullScreenDestinations$PayOrOkSubscriptionScreen.$serializer.descriptor;
         CompositeDecoder structure = decoder.beginStructure(descriptor);
         CompositeDecoder input = structure;
         int reading = 1;
         // false here is only a placeholder: if no element arrives, seenFields stays 0 and the
         // constructor rejects it instead of returning false.
         boolean isOnboarding = false;
         int seenFields = 0;

         while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            // An index of -1 ends the loop.
            if (index == -1) {
               reading = 0;
            } else {
               // Any index other than 0 goes to throwUnknownIndex, and the return null is reached
               // only if that call returns.
               if (index != 0) {
                  CoroutineError.throwUnknownIndex(index);
                  return null;
               }

               isOnboarding = input.decodeBooleanElement(descriptor, 0);
               // A repeated index 0 overwrites the earlier value, so the last one wins while
               // seenFields stays 1.
               seenFields = 1;
            }
         }

         input.endStructure(descriptor);
         return new FullScreenDestinations$PayOrOkSubscriptionScreen(seenFields, isOnboarding);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The type has no type parameters, so the list of parameter serializers is empty.
         return LazyFactory.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Casts and delegates to the typed overload; a value of any other type throws
         // ClassCastException.
         serialize(encoder, (FullScreenDestinations$PayOrOkSubscriptionScreen)value);
      }
   }
}
