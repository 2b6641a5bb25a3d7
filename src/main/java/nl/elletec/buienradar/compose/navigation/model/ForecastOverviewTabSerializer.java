/*
 * Returns the shared MainTabDestinations$ForecastOverviewTab.$serializer.INSTANCE, so every call
 * hands back the same serializer object.
 */
package nl.elletec.buienradar.compose.navigation.model;

import kotlinx.serialization.KSerializer;

public final class ForecastOverviewTabSerializer {

   public final KSerializer serializer() {
      return MainTabDestinations$ForecastOverviewTab.$serializer.INSTANCE;
   }
}
