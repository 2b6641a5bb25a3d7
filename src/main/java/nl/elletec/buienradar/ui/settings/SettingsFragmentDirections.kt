/*
 * Builds the NavDirections used to leave the settings screen. Four destinations take no arguments
 * and use ActionOnlyNavDirections with only an action id. Two take arguments through private data
 * classes whose Bundle is built when arguments is read. The constructor and those classes are
 * private, so callers get instances only through the companion's factory functions.
 */
package nl.elletec.buienradar.ui.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.elletec.buienradar.R

class SettingsFragmentDirections private constructor() {
  private data class ActionToPromotionOffersDetails(
    val partnerId: String
  ) : NavDirections {
    /**
     * The action id must match an action declared from the settings destination in the navigation
     * graph, or navigating with it fails.
     */
    override val actionId: Int = R.id.action_settingsFragment_to_promotionOffersDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("partnerId", this.partnerId)
        return result
      }

    /**
     * Overrides the data class's default output so the text names the full action rather than the
     * private class.
     */
    override fun toString(): String =
        "ActionSettingsFragmentToPromotionOffersDetailsFragment(partnerId=" + partnerId + ")"
  }

  private data class ActionToPromotionOffersList(
    val selectedPosition: Int,
    val id: String?,
    val brPlus: Boolean,
    val from: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_settingsFragment_to_promotionOffersListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedPosition", this.selectedPosition)
        result.putString("id", this.id)
        // The key is "br_plus", not the property name, so the receiving screen must read
        // "br_plus".
        result.putBoolean("br_plus", this.brPlus)
        result.putString("from", this.from)
        return result
      }

    override fun toString(): String =
        "ActionSettingsFragmentToPromotionOffersListFragment(selectedPosition=" + selectedPosition + ", id=" + id +
            ", brPlus=" + brPlus + ", from=" + from + ")"
  }

  companion object {
    fun actionSettingsFragmentToSettingsAccountDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsAccountDetailsFragment)

    fun actionSettingsFragmentToSettingsAccountPhotoAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsAccountPhotoAddFragment)

    fun actionSettingsFragmentToSettingsAccountPhotosFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsAccountPhotosFragment)

    fun actionSettingsFragmentToSettingsSubscriptionDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsSubscriptionDetailsFragment)

    fun actionSettingsFragmentToPromotionOffersDetailsFragment(partnerId: String = ""):
        NavDirections = ActionToPromotionOffersDetails(partnerId)

    /**
     * The defaults match SettingsFragmentArgs. For example, calling with no arguments yields
     * selectedPosition -1, null id and from, and brPlus false.
     */
    fun actionSettingsFragmentToPromotionOffersListFragment(
      selectedPosition: Int = -1,
      id: String? = null,
      brPlus: Boolean = false,
      from: String? = null
    ): NavDirections = ActionToPromotionOffersList(selectedPosition, id, brPlus, from)
  }
}
