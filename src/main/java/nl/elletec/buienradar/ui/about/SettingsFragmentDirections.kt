/*
 * Builds the NavDirections for the two navigations out of the settings screen. The
 * promotion-offers action carries selectedPosition and sourceId in its arguments Bundle, and the
 * subscription-extras action carries only its action id. The private constructor leaves the
 * companion functions as the only entry points.
 */
package nl.elletec.buienradar.ui.about

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.elletec.buienradar.R

class SettingsFragmentDirections private constructor() {
  private data class PromotionOffersDetailsAction(
    val selectedPosition: Int = -1,
    val sourceId: String? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_settingsFragment_to_promotionOffersDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both keys are always written, so with defaults the destination receives -1 and null
        // instead of missing keys.
        result.putInt("selectedPosition", this.selectedPosition)
        result.putString("sourceId", this.sourceId)
        return result
      }

    override fun toString(): String =
        "ActionSettingsFragmentToPromotionOffersDetailsFragment(selectedPosition=$selectedPosition, sourceId=$sourceId)"
  }

  companion object {
    fun actionSettingsFragmentToPromotionOffersDetailsFragment(
      selectedPosition: Int = -1,
      sourceId: String? = null
    ): NavDirections = PromotionOffersDetailsAction(selectedPosition, sourceId)

    fun actionSettingsFragmentToSubscriptionExtrasOverviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_subscriptionExtrasOverviewFragment)
  }
}
