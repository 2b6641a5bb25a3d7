/*
 * Returns the shared generated kotlinx.serialization serializer for the
 * WeatherNewsArticleListScreen navigation destination.
 */
package nl.elletec.buienradar.compose.navigation.model;

import kotlinx.serialization.KSerializer;

public final class WeatherNewsArticleListScreenSerializer {
    public final KSerializer serializer() {
        return MainTabDestinations$WeatherNewsArticleListScreen.$serializer.INSTANCE;
    }
}
