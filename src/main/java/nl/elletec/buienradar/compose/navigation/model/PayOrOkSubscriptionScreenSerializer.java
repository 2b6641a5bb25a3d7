/*
 * Returns FullScreenDestinations$PayOrOkSubscriptionScreen.$serializer.INSTANCE; the screen class
 * holds one of these as Companion.
 */
package nl.elletec.buienradar.compose.navigation.model;

import kotlinx.serialization.KSerializer;

public final class PayOrOkSubscriptionScreenSerializer {

   public final KSerializer serializer() {
      return FullScreenDestinations$PayOrOkSubscriptionScreen.$serializer.INSTANCE;
   }
}
