/*
 * Returns the shared generated kotlinx.serialization serializer for the WinterSportsScreen
 * navigation destination.
 */
package nl.elletec.buienradar.compose.navigation.model;

import kotlinx.serialization.KSerializer;

public final class WinterSportsScreenSerializer {
    public final KSerializer serializer() {
        return MainTabDestinations$WinterSportsScreen.$serializer.INSTANCE;
    }
}
