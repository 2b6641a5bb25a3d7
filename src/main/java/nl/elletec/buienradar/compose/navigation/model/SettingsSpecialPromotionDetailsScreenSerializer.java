/*
 * Returns the shared generated kotlinx.serialization serializer instance for the
 * SettingsSpecialPromotionDetailsScreen navigation destination.
 */
package nl.elletec.buienradar.compose.navigation.model;

import kotlinx.serialization.KSerializer;

public final class SettingsSpecialPromotionDetailsScreenSerializer {
    public final KSerializer serializer() {
        return MainTabDestinations$SettingsSpecialPromotionDetailsScreen.$serializer.INSTANCE;
    }
}
