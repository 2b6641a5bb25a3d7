/*
 * Returns MainTabDestinations$SettingsDetailsScreen.$serializer.INSTANCE, the same object at index
 * 15 of the sealed serializers.
 */
package nl.elletec.buienradar.compose.navigation.model;

import kotlinx.serialization.KSerializer;

public final class SettingsDetailsScreenSerializer {

   public final KSerializer serializer() {
      return MainTabDestinations$SettingsDetailsScreen.$serializer.INSTANCE;
   }
}
