/*
 * Builds the navigation action that leads from the photo-add screen to the settings screen. It
 * carries five arguments, which are written into a Bundle under the same names as the fields. Both
 * the action class and its constructor are private, so callers can only get one through the
 * companion factory.
 */
package nl.elletec.buienradar.ui.settings.account.photos.add.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.settings.SettingType

class AccountPhotoAddFragmentDirections private constructor() {
  private data class SettingsAccountPhotoAddFragmentToSettingsFragment(
    val type: SettingType = SettingType.OVERVIEW,
    val deepLinkType: String? = null,
    val selectedPosition: Int = -1,
    val from: String? = null,
    val id: String? = null
  ) : NavDirections {
    /**
     * Navigation resolves the destination from this action id, so it must name an action that
     * exists in the nav graph.
     */
    override val actionId: Int = R.id.settingsAccountPhotoAddFragment_to_settingsFragment

    /**
     * The getter builds a fresh Bundle on every read, so changes to the returned Bundle never
     * reach later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The type goes in as a Parcelable when SettingType implements it, otherwise as a
      // Serializable; if it is neither, the "type" key is left out.
      if (Parcelable::class.java.isAssignableFrom(SettingType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      }
      result.putString("deepLinkType", this.deepLinkType)
      // A value of -1, the default, is passed as is.
      result.putInt("selectedPosition", this.selectedPosition)
      result.putString("from", this.from)
      result.putString("id", this.id)
      return result
    }
  }

  companion object {
    /**
     * The defaults repeat those of the data class, and the result is typed as the public
     * NavDirections because the concrete class is private.
     */
    public fun settingsAccountPhotoAddFragmentToSettingsFragment(
      type: SettingType = SettingType.OVERVIEW,
      deepLinkType: String? = null,
      selectedPosition: Int = -1,
      from: String? = null,
      id: String? = null
    ): NavDirections = SettingsAccountPhotoAddFragmentToSettingsFragment(
      type, deepLinkType, selectedPosition, from, id)
  }
}
