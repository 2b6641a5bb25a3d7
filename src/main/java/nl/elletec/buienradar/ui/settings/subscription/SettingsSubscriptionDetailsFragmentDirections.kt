/*
 * Builds the navigation action from the subscription details screen to the promotion offers list.
 * The companion factory fills in any omitted arguments with defaults and wraps the four values in
 * a private NavDirections. Each time its arguments getter is read, it copies those values into a
 * new Bundle under fixed keys.
 */
package nl.elletec.buienradar.ui.settings.subscription

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import nl.elletec.buienradar.R

@StabilityInferred(parameters = 1)
class SettingsSubscriptionDetailsFragmentDirections {
  private data class ActionSettingsSubscriptionDetailsToPromotionOffersListFragment(
    val selectedPosition: Int,
    public val id: String?,
    public val brPlus: Boolean,
    public val from: String?,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_settingsSubscriptionDetails_to_promotionOffersListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedPosition", this.selectedPosition)
        result.putString("id", this.id)
        // The brPlus property is stored under the key br_plus, so the destination must read that
        // key.
        result.putBoolean("br_plus", this.brPlus)
        result.putString("from", this.from)
        return result
      }
  }

  companion object {
    public fun actionSettingsSubscriptionDetailsToPromotionOffersListFragment(
      selectedPosition: Int = -1,
      id: String? = null,
      brPlus: Boolean = false,
      from: String? = null,
    ): NavDirections =
        ActionSettingsSubscriptionDetailsToPromotionOffersListFragment(selectedPosition, id,
            brPlus, from)
  }
}
