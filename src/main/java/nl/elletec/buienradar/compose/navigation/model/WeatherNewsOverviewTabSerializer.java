/*
 * Returns the shared generated kotlinx.serialization serializer for the WeatherNewsOverviewTab
 * navigation destination.
 */
package nl.elletec.buienradar.compose.navigation.model;

import kotlinx.serialization.KSerializer;

public final class WeatherNewsOverviewTabSerializer {
    public final KSerializer serializer() {
        return MainTabDestinations$WeatherNewsOverviewTab.$serializer.INSTANCE;
    }
}
