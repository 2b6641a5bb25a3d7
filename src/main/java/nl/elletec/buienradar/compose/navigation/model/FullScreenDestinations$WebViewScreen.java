/*
 * Holds one non-null url string as a value type and serializes it as a structure with a single
 * element. The public constructor rejects a null url. deserialize loops over element indices,
 * keeps the last url read and a seen-bit mask, and lets the two-argument constructor reject input
 * that lacked the element. serialize and deserialize share the static descriptor, whose only
 * element, url, sits at index 0. Companion and $serializer.INSTANCE reach the same serializer.
 */
package nl.elletec.buienradar.compose.navigation.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CompositeEncoder2;
import unnamed.CoroutineError;
import unnamed.GenericSerializer;
import unnamed.LazyFactory;
import unnamed.Metadata2;
import unnamed.ObjectsUtil;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerializerAnnotation;
import unnamed.StringSerializers;
import unnamed.StringUtils;

@Metadata2
public final class FullScreenDestinations$WebViewScreen {

   /**
    * Its serializer() hands out $serializer.INSTANCE.
    */
   public static final WebViewScreenSerializer Companion = new WebViewScreenSerializer();
   public final String url;


   /**
    * Only url takes part in equality, and hashCode uses the same field, so equal screens hash
    * alike.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FullScreenDestinations$WebViewScreen)) {
         return false;
      } else {
         FullScreenDestinations$WebViewScreen screen = (FullScreenDestinations$WebViewScreen)other;
         return ObjectsUtil.areEqual(this.url, screen.url);
      }
   }

   @Override
   public int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public String toString() {
      return StringUtils.concat("WebViewScreen(url=", this.url, ")");
   }

   public FullScreenDestinations$WebViewScreen(String url) {
      // A null url throws NullPointerException from getClass() before the field is set.
      url.getClass();
      this.url = url;
   }

   // Used by the serializer; each bit of seenFields marks a field that was read.
   public FullScreenDestinations$WebViewScreen(int seenFields, String url) {
      // seenFields 1 passes the check (1 & 1 = 1). seenFields 0 calls throwMissingFieldException
      // with 0, the mask 1 and the descriptor.
      if (1 != (seenFields & 1)) {
         LazyFactory.throwMissingFieldException(seenFields, 1, FullScreenDestinations$WebViewScreen.$serializer.INSTANCE.getDescriptor());
         // Ends the constructor should the call above return, keeping the final field from going
         // unset.
         throw null;
      } else {
         this.url = url;
      }
   }
   @SerializerAnnotation
   public static final class $serializer implements GenericSerializer {

      public static final FullScreenDestinations$WebViewScreen.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;


      private $serializer() {}

      static {
         // INSTANCE must exist before the descriptor, which is built around it. 1 is the number of
         // elements.
         FullScreenDestinations$WebViewScreen.$serializer serializer = new FullScreenDestinations$WebViewScreen.$serializer();
         INSTANCE = serializer;
         PluginGeneratedDescriptor pluginDescriptor = new PluginGeneratedDescriptor("nl.elletec.buienradar.compose.navigation.model.FullScreenDestinations.WebViewScreen", serializer, 1);
         // url is element 0; serialize and deserialize both address it by that index.
         pluginDescriptor.addElement("url", false);
         descriptor = pluginDescriptor;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, FullScreenDestinations$WebViewScreen value) {
         // A null encoder or value throws NullPointerException at getClass() before
         // beginStructure.
         encoder.getClass();
         value.getClass();
         SerialDescriptor descriptor = FullScreenDestinations$WebViewScreen.$serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // url is encoded as a string element inside the beginStructure/endStructure pair.
         String url = value.url;
         ((CompositeEncoder2)output).encodeStringElement(descriptor, 0, url);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] childSerializers() {
         // The child serializers follow element order: just the string serializer for url.
         return new KSerializer[]{StringSerializers.STRING};
      }

      @Override
      public FullScreenDestinations$WebViewScreen deserialize(Decoder decoder) {
         decoder.getClass();
         SerialDescriptor descriptor = FullScreenDestinations$WebViewScreen.$serializer.descriptor;
         CompositeDecoder structure = decoder.beginStructure(descriptor);
         CompositeDecoder input = structure;
         int reading = 1;
         // Starts as null; if url never arrives, seenFields 0 makes construction fail instead of
         // keeping null.
         String url = null;
         int seenFields = 0;

         while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            // -1 ends decoding.
            if (index == -1) {
               reading = 0;
            } else {
               // An index other than 0 is unknown to this type and goes to throwUnknownIndex.
               if (index != 0) {
                  CoroutineError.throwUnknownIndex(index);
                  return null;
               }

               url = input.decodeStringElement(descriptor, 0);
               // A duplicate index 0 overwrites url; seenFields is set to 1 either way.
               seenFields = 1;
            }
         }

         input.endStructure(descriptor);
         return new FullScreenDestinations$WebViewScreen(seenFields, url);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The type has no type parameters, so the serializer list is empty.
         return LazyFactory.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Casts and forwards to the typed overload; passing another type throws
         // ClassCastException.
         serialize(encoder, (FullScreenDestinations$WebViewScreen)value);
      }
   }
}
