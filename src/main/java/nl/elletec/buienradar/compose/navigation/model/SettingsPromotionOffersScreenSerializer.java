/*
 * Returns the shared generated kotlinx.serialization serializer instance for the
 * SettingsPromotionOffersScreen navigation destination.
 */
package nl.elletec.buienradar.compose.navigation.model;

import kotlinx.serialization.KSerializer;

public final class SettingsPromotionOffersScreenSerializer {
    public final KSerializer serializer() {
        return MainTabDestinations$SettingsPromotionOffersScreen.$serializer.INSTANCE;
    }
}
