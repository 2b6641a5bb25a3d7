/*
 * Builds the navigation directions that lead away from the alert edit screen. Callers get them
 * only through the companion's factory functions. The main-screen action carries no arguments. The
 * settings action wraps a setting type and an optional origin string, which are packed into a new
 * Bundle each time the arguments are read.
 */
package nl.elletec.buienradar.ui.alerts.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.settings.SettingType

class AlertEditFragmentDirections private constructor() {
  public companion object {

    public fun actionAlertEditFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_alertEditFragment_to_mainFragment)

    public
        /**
         * With both defaults, the settings screen opens at OVERVIEW with no origin.
         */
        fun actionAlertEditFragmentToSettingsFragment(type: SettingType = SettingType.OVERVIEW, `from`: String? = null):
        NavDirections = ActionAlertEditFragmentToSettingsFragment(type, from)
  }

  private class ActionAlertEditFragmentToSettingsFragment(
    private val type: SettingType,
    private val `from`: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_alertEditFragment_to_settingsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type goes under "type" as a Parcelable if SettingType implements that interface,
        // otherwise as a Serializable; if it implements neither, the key is not written.
        if (Parcelable::class.java.isAssignableFrom(SettingType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        result.putString("from", this.from)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionAlertEditFragmentToSettingsFragment

      if (type != other.type) return false
      if (from != other.from) return false

      return true
    }

    public override fun hashCode(): Int {
      // Combines type and from with the 31 multiplier, a null from counting as 0, so directions
      // that are equal also hash alike.
      var result = type.hashCode()
      result = 31 * result + (from?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ActionAlertEditFragmentToSettingsFragment(type=$type, from=$from)"
  }
}
