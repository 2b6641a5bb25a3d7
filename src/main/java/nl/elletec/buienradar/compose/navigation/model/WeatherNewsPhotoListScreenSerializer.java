/*
 * Returns the shared generated kotlinx.serialization serializer for the WeatherNewsPhotoListScreen
 * navigation destination.
 */
package nl.elletec.buienradar.compose.navigation.model;

import kotlinx.serialization.KSerializer;

public final class WeatherNewsPhotoListScreenSerializer {
    public final KSerializer serializer() {
        return MainTabDestinations$WeatherNewsPhotoListScreen.$serializer.INSTANCE;
    }
}
