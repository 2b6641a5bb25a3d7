/*
 * Builds the navigation action from the photo edit screen to the settings screen. The companion
 * factory supplies defaults: OVERVIEW type, a position of -1 and null strings. It wraps the five
 * values in a private NavDirections, whose actionId selects the graph action and whose arguments
 * getter packs the values into a new Bundle on every read. Equality and hashing cover all five
 * fields, so two directions built from the same values compare equal.
 */
package nl.elletec.buienradar.ui.settings.account.photos.edit.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.settings.SettingType

class AccountPhotoEditFragmentDirections private constructor() {
  companion object {
    fun settingsAccountPhotoEditFragmentToSettingsFragment(
      type: SettingType = SettingType.OVERVIEW,
      deepLinkType: String? = null,
      selectedPosition: Int = -1,
      from: String? = null,
      id: String? = null
    ): NavDirections = SettingsAccountPhotoEditFragmentToSettingsFragment(type, deepLinkType, selectedPosition, from, id)
  }

  private class SettingsAccountPhotoEditFragmentToSettingsFragment(
    private val type: SettingType,
    private val deepLinkType: String?,
    private val selectedPosition: Int,
    private val from: String?,
    private val id: String?
  ) : NavDirections {
    override val actionId: Int = R.id.settingsAccountPhotoEditFragment_to_settingsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable for SettingType. The other four keys are always
        // written, and null strings are stored as null.
        if (Parcelable::class.java.isAssignableFrom(SettingType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        result.putString("deepLinkType", this.deepLinkType)
        result.putInt("selectedPosition", this.selectedPosition)
        result.putString("from", this.from)
        result.putString("id", this.id)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is SettingsAccountPhotoEditFragmentToSettingsFragment) return false
      if (type != other.type) return false
      if (deepLinkType != other.deepLinkType) return false
      if (selectedPosition != other.selectedPosition) return false
      if (from != other.from) return false
      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int {
      // The nullable strings hash through Kotlin's Any?.hashCode, which returns 0 for null. With
      // the default null fields, each of those steps only multiplies the running result by 31.
      var result = type.hashCode()
      result = 31 * result + deepLinkType.hashCode()
      result = 31 * result + selectedPosition
      result = 31 * result + from.hashCode()
      result = 31 * result + id.hashCode()
      return result
    }

    override fun toString(): String =
        "SettingsAccountPhotoEditFragmentToSettingsFragment(type=$type, deepLinkType=$deepLinkType, selectedPosition=$selectedPosition, from=$from, id=$id)"
  }
}
