/*
 * Returns FullScreenDestinations$VideoPlayerScreen.$serializer.INSTANCE; the screen class keeps
 * one of these as Companion.
 */
package nl.elletec.buienradar.compose.navigation.model;

import kotlinx.serialization.KSerializer;

public final class VideoPlayerScreenSerializer {

   public final KSerializer serializer() {
      return FullScreenDestinations$VideoPlayerScreen.$serializer.INSTANCE;
   }
}
