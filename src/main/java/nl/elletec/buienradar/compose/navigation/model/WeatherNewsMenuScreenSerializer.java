/*
 * Returns the shared generated kotlinx.serialization serializer for the WeatherNewsMenuScreen
 * navigation destination.
 */
package nl.elletec.buienradar.compose.navigation.model;

import kotlinx.serialization.KSerializer;

public final class WeatherNewsMenuScreenSerializer {
    public final KSerializer serializer() {
        return MainTabDestinations$WeatherNewsMenuScreen.$serializer.INSTANCE;
    }
}
