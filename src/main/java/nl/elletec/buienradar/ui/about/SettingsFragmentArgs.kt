/*
 * Carries the settings screen's arguments to and from a navigation Bundle: which SettingType to
 * show, an optional deepLinkType and a selectedPosition. toBundle writes each field under its own
 * name as the key. fromBundle reads them back, and for absent keys falls back to OVERVIEW, null
 * and -1, the same values as the constructor defaults.
 */
package nl.elletec.buienradar.ui.about

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.elletec.buienradar.domain.settings.SettingType

data class SettingsFragmentArgs(
  val type: SettingType = SettingType.OVERVIEW,
  val deepLinkType: String? = null,
  val selectedPosition: Int = -1
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // type is stored as a Parcelable if SettingType implements it, otherwise as a Serializable; if
    // it is neither, the key is left out, and fromBundle then reads it as OVERVIEW.
    if (Parcelable::class.java.isAssignableFrom(SettingType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    result.putString("deepLinkType", this.deepLinkType)
    result.putInt("selectedPosition", this.selectedPosition)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SettingsFragmentArgs {
      // Setting the class loader lets the Bundle resolve the SettingType class when the stored
      // value is read back.
      bundle.classLoader = SettingsFragmentArgs::class.java.classLoader
      val __type : SettingType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(SettingType::class.java) ||
            Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
          __type = bundle.get("type") as SettingType?
          if (__type == null) {
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SettingType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __type = SettingType.OVERVIEW
      }
      val __deepLinkType : String?
      if (bundle.containsKey("deepLinkType")) {
        __deepLinkType = bundle.getString("deepLinkType")
      } else {
        __deepLinkType = null
      }
      val __selectedPosition : Int
      // Without the key, -1 is used, matching the constructor default.
      if (bundle.containsKey("selectedPosition")) {
        __selectedPosition = bundle.getInt("selectedPosition")
      } else {
        __selectedPosition = -1
      }
      return SettingsFragmentArgs(__type, __deepLinkType, __selectedPosition)
    }
  }
}
