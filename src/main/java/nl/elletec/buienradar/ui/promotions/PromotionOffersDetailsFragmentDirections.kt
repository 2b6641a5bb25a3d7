/*
 * Builds the navigation action from the promotion details screen to the settings screen, packing a
 * setting type, an optional deep link type and a selected position into the argument Bundle. The
 * outer class cannot be instantiated because its constructor is private. Callers go through the
 * companion factory, which hides the concrete action type behind NavDirections.
 */
package nl.elletec.buienradar.ui.promotions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.settings.SettingType

class PromotionOffersDetailsFragmentDirections private constructor() {
    private data class ActionPromotionOffersDetailsFragmentToSettingsFragment(
        val type: SettingType = SettingType.OVERVIEW,
        val deepLinkType: String? = null,
        val selectedPosition: Int = -1
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_promotionOffersDetailsFragment_to_settingsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type is stored as Parcelable if SettingType implements it, otherwise as
                // Serializable; if it is neither, no "type" entry is written at all.
                if (Parcelable::class.java.isAssignableFrom(SettingType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                }
                // A null deep link type is still written under its key, as a null entry.
                result.putString("deepLinkType", this.deepLinkType)
                result.putInt("selectedPosition", this.selectedPosition)
                return result
            }
    }

    companion object {
        /**
         * Calling with no arguments gives the OVERVIEW type, no deep link type and position -1.
         */
        fun actionPromotionOffersDetailsFragmentToSettingsFragment(
            type: SettingType = SettingType.OVERVIEW,
            deepLinkType: String? = null,
            selectedPosition: Int = -1
        ): NavDirections =
                ActionPromotionOffersDetailsFragmentToSettingsFragment(type, deepLinkType,
                        selectedPosition)
    }
}
