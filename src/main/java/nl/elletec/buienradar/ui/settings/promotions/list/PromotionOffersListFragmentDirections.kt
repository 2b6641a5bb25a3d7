/*
 * Creates the NavDirections for leaving the promotion offers list: one goes to the details screen
 * with a partner id, and one goes to a forestry screen with no arguments.
 */
package nl.elletec.buienradar.ui.settings.promotions.list

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.elletec.buienradar.R

class PromotionOffersListFragmentDirections {
  private data class ActionPromotionOffersListFragmentToPromotionOffersDetailsFragment(
    public val partnerId: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_promotionOffersListFragment_to_promotionOffersDetailsFragment

    /**
     * The bundle is rebuilt on every read and always holds "partnerId", which is the empty string
     * when the caller passed no id.
     */
    public override val arguments: Bundle
      get() {
        val __result = Bundle()
        __result.putString("partnerId", this.partnerId)
        return __result
      }
  }

  companion object {
    public fun actionPromotionOffersListFragmentToPromotionOffersDetailsFragment(partnerId: String
        = ""): NavDirections = ActionPromotionOffersListFragmentToPromotionOffersDetailsFragment(partnerId)

    public fun actionPromotionOffersListFragmentToWeerzineForestryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_promotionOffersListFragment_to_weerzineForestryFragment)
  }
}
