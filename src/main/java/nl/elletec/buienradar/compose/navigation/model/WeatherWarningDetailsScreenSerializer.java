/*
 * Returns the shared generated kotlinx.serialization serializer for the
 * WeatherWarningDetailsScreen navigation destination.
 */
package nl.elletec.buienradar.compose.navigation.model;

import kotlinx.serialization.KSerializer;

public final class WeatherWarningDetailsScreenSerializer {
    public final KSerializer serializer() {
        return MainTabDestinations$WeatherWarningDetailsScreen.$serializer.INSTANCE;
    }
}
