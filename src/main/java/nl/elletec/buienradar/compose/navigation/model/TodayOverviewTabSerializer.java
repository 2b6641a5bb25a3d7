/*
 * Returns the shared generated kotlinx.serialization serializer for the TodayOverviewTab
 * navigation destination.
 */
package nl.elletec.buienradar.compose.navigation.model;

import kotlinx.serialization.KSerializer;

public final class TodayOverviewTabSerializer {
    public final KSerializer serializer() {
        return MainTabDestinations$TodayOverviewTab.$serializer.INSTANCE;
    }
}
