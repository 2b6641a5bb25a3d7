/*
 * Returns the shared generated kotlinx.serialization serializer instance for the
 * WeatherNewsArticleDetailScreen navigation destination.
 */
package nl.elletec.buienradar.compose.navigation.model;

import kotlinx.serialization.KSerializer;

public final class WeatherNewsArticleDetailScreenSerializer {
    public final KSerializer serializer() {
        return MainTabDestinations$WeatherNewsArticleDetailScreen.$serializer.INSTANCE;
    }
}
