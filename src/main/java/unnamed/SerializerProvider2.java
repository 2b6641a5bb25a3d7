/*
 * Implements q44's invoke as a switch on kind. The branches pack a float pair into an AppConfig,
 * test for null, look up a serializer for a class with an interface fallback (plain or nullable),
 * navigate a TabNavigator to the settings overview tab, or build a value through Defaults for a
 * Scope. Kinds 4 and 8 through 28 only null-check the Scope, then call create$default or
 * createDefault$default. Kinds above 28 or below 0 use createDefault$default.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$SettingsOverviewTab;

public final class SerializerProvider2 implements q44 {
   public final int kind;

   public SerializerProvider2(int i) {
      this.kind = i;
   }

   @Override
   public final Object invoke(Object obj) {
      int kind = this.kind;
      KSerializer kSerializer = null;
      yma unit = yma.a;
      switch (kind) {
         case 0:
            FloatPair pair = (FloatPair)obj;
            // Widening to long sign-extends, but the shift by 32 drops those upper bits, leaving
            // the first float's raw bits in the high half.
            long firstBits = Float.floatToRawIntBits(pair.first);
            // The mask stops the second float's bits from sign-extending into the high half; for
            // example first 1.0f (0x3F800000) and second -1.0f (0xBF800000) pack to
            // 0x3F800000BF800000.
            long packed = firstBits << 32 | Float.floatToRawIntBits(pair.second) & 0xffffffffL;
            return new AppConfig(packed);
         case 1:
            // Boolean.TRUE only for a null argument, otherwise Boolean.FALSE.
            if (obj == null) {
               return Boolean.TRUE;
            }

            return Boolean.FALSE;
         case 2:
            b85 kClass = (b85)obj;
            // Calling getClass() here only forces a NullPointerException on a null argument; the
            // same pattern guards the TabNavigator and Scope branches below.
            kClass.getClass();
            kSerializer = ResultDispatcher.serializerOrNull(kClass);
            // When no serializer is found and the class is an interface, a
            // PolymorphicFallbackSerializer takes its place; otherwise the result stays null.
            if (kSerializer == null && ComposeUiHelpers.toJavaClass(kClass).isInterface()) {
               kSerializer = new PolymorphicFallbackSerializer(kClass);
            }

            if (kSerializer != null) {
               return kSerializer;
            }

            return null;
         case 3:
            b85 elementClass = (b85)obj;
            elementClass.getClass();
            KSerializer it = ResultDispatcher.serializerOrNull(elementClass);
            if (it == null && ComposeUiHelpers.toJavaClass(elementClass).isInterface()) {
               it = new PolymorphicFallbackSerializer(elementClass);
            }

            if (it != null) {
               // Same lookup as kind 2, but a found or fallback serializer is wrapped by
               // Checks3.nullableOf, while no serializer still gives null.
               return Checks3.nullableOf(it);
            }

            return null;
         case 4:
            ((Scope)obj).getClass();
            // Kinds 4, 8, 10, 13, 15, 16, 18, 20, 22, 23, 26 and 28 return
            // Defaults.create$default(null, 3); the Scope argument is only null-checked, never
            // otherwise used.
            return Defaults.create$default(null, 3);
         case 5:
            ((TabNavigator)obj).getClass();
            // Kinds 5, 6 and 7 are identical: each navigates to a new settings overview tab
            // destination and returns yma.a.
            TabNavigator.navigate((TabNavigator)obj, new MainTabDestinations$SettingsOverviewTab(null, 0, null, null, 31));
            return unit;
         case 6:
            ((TabNavigator)obj).getClass();
            TabNavigator.navigate((TabNavigator)obj, new MainTabDestinations$SettingsOverviewTab(null, 0, null, null, 31));
            return unit;
         case 7:
            ((TabNavigator)obj).getClass();
            TabNavigator.navigate((TabNavigator)obj, new MainTabDestinations$SettingsOverviewTab(null, 0, null, null, 31));
            return unit;
         case 8:
            ((Scope)obj).getClass();
            return Defaults.create$default(null, 3);
         case 9:
            ((Scope)obj).getClass();
            // Kinds 9, 11, 12, 14, 17, 19, 21, 24, 25, 27 and any unlisted kind return
            // Defaults.createDefault$default(null, 3) instead.
            return Defaults.createDefault$default(null, 3);
         case 10:
            ((Scope)obj).getClass();
            return Defaults.create$default(null, 3);
         case 11:
            ((Scope)obj).getClass();
            return Defaults.createDefault$default(null, 3);
         case 12:
            ((Scope)obj).getClass();
            return Defaults.createDefault$default(null, 3);
         case 13:
            ((Scope)obj).getClass();
            return Defaults.create$default(null, 3);
         case 14:
            ((Scope)obj).getClass();
            return Defaults.createDefault$default(null, 3);
         case 15:
            ((Scope)obj).getClass();
            return Defaults.create$default(null, 3);
         case 16:
            ((Scope)obj).getClass();
            return Defaults.create$default(null, 3);
         case 17:
            ((Scope)obj).getClass();
            return Defaults.createDefault$default(null, 3);
         case 18:
            ((Scope)obj).getClass();
            return Defaults.create$default(null, 3);
         case 19:
            ((Scope)obj).getClass();
            return Defaults.createDefault$default(null, 3);
         case 20:
            ((Scope)obj).getClass();
            return Defaults.create$default(null, 3);
         case 21:
            ((Scope)obj).getClass();
            return Defaults.createDefault$default(null, 3);
         case 22:
            ((Scope)obj).getClass();
            return Defaults.create$default(null, 3);
         case 23:
            ((Scope)obj).getClass();
            return Defaults.create$default(null, 3);
         case 24:
            ((Scope)obj).getClass();
            return Defaults.createDefault$default(null, 3);
         case 25:
            ((Scope)obj).getClass();
            return Defaults.createDefault$default(null, 3);
         case 26:
            ((Scope)obj).getClass();
            return Defaults.create$default(null, 3);
         case 27:
            ((Scope)obj).getClass();
            return Defaults.createDefault$default(null, 3);
         case 28:
            ((Scope)obj).getClass();
            return Defaults.create$default(null, 3);
         default:
            ((Scope)obj).getClass();
            return Defaults.createDefault$default(null, 3);
      }
   }
}
