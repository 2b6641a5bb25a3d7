/*
 * Returns FullScreenDestinations$WebViewScreen.$serializer.INSTANCE; the screen class keeps one of
 * these as Companion.
 */
package nl.elletec.buienradar.compose.navigation.model;

import kotlinx.serialization.KSerializer;

public final class WebViewScreenSerializer {

   public final KSerializer serializer() {
      return FullScreenDestinations$WebViewScreen.$serializer.INSTANCE;
   }
}
