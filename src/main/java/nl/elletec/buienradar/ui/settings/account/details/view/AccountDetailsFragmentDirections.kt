/*
 * Builds the navigation action that leads from the account details screen to the promotion offers
 * list and carries four arguments in a Bundle. The companion factory fills in defaults and wraps
 * the values in a private NavDirections class, whose value-based equality and hash let two
 * identical requests compare equal.
 */
package nl.elletec.buienradar.ui.settings.account.details.view

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import nl.elletec.buienradar.R

@StabilityInferred(parameters = 1)
class AccountDetailsFragmentDirections private constructor() {
  private class PromotionOffersListAction(
    private val selectedPosition: Int,
    private val id: String?,
    private val brPlus: Boolean,
    private val from: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.settingsAccountDetailsFragment_to_promotionOffersListFragment

    /**
     * A new Bundle is built on each read; a null id or from is stored as a null string under its
     * key, and brPlus goes under the key br_plus, not its property name.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedPosition", this.selectedPosition)
        result.putString("id", this.id)
        result.putBoolean("br_plus", this.brPlus)
        result.putString("from", this.from)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PromotionOffersListAction) return false
      if (selectedPosition != other.selectedPosition) return false
      if (id != other.id) return false
      if (brPlus != other.brPlus) return false
      if (from != other.from) return false
      return true
    }

    /**
     * Mixes the fields with the multiplier 31 and counts a null string as 0, so the hash agrees
     * with equals.
     */
    override fun hashCode(): Int {
      var result = selectedPosition.hashCode()
      result = 31 * result + (id?.hashCode() ?: 0)
      result = 31 * result + brPlus.hashCode()
      result = 31 * result + (from?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "SettingsAccountDetailsFragmentToPromotionOffersListFragment(selectedPosition=$selectedPosition, id=$id, brPlus=$brPlus, from=$from)"
  }

  public companion object {
    /**
     * Every argument has a default, so a call with no arguments gives position -1, null id and
     * from, and brPlus false.
     */
    public fun settingsAccountDetailsFragmentToPromotionOffersListFragment(
      selectedPosition: Int = -1,
      id: String? = null,
      brPlus: Boolean = false,
      from: String? = null,
    ): NavDirections = PromotionOffersListAction(selectedPosition, id, brPlus, from)
  }
}
