/*
 * Builds the navigation action from the paywall dialog to the settings screen, packing a setting
 * type and an optional origin string into its arguments. Callers reach it only through the
 * companion factory, because the action class is private.
 */
package nl.elletec.buienradar.ui.dialogs.brpluspaywall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.settings.SettingType

public class BrPlusPayWallDialogFragmentDirections private constructor() {
  private data class ActionBrPlusPaywallDialogToSettingsFragment(
    public val type: SettingType = SettingType.OVERVIEW,
    public val `from`: String? = null
  ) : NavDirections {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val actionId: Int
      get() = R.id.action_BrPlusPaywallDialog_to_settingsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Which put runs depends on SettingType's supertypes; if it is neither Parcelable nor
        // Serializable, "type" is left out.
        if (Parcelable::class.java.isAssignableFrom(SettingType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        // from is written even when null, so the key is always present.
        result.putString("from", this.from)
        return result
      }
  }

  public companion object {
    public fun actionBrPlusPaywallDialogToSettingsFragment(type: SettingType =
        SettingType.OVERVIEW, from: String? = null): NavDirections =
        ActionBrPlusPaywallDialogToSettingsFragment(type, from)
  }
}
