/*
 * Returns the shared generated kotlinx.serialization serializer for the WeatherReportScreen
 * navigation destination.
 */
package nl.elletec.buienradar.compose.navigation.model;

import kotlinx.serialization.KSerializer;

public final class WeatherReportScreenSerializer {
    public final KSerializer serializer() {
        return MainTabDestinations$WeatherReportScreen.$serializer.INSTANCE;
    }
}
