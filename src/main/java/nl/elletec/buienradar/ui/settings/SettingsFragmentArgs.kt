/*
 * Carries the settings screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the same five keys. Every field has a default, so a missing key decodes
 * to that default rather than failing. "type" is written only when SettingType is Parcelable or
 * Serializable, and reading it back throws if the stored value is null. The toBundle/fromBundle
 * and toSavedStateHandle/fromSavedStateHandle pairs round-trip, because each pair writes and reads
 * identical key names.
 */
package nl.elletec.buienradar.ui.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.elletec.buienradar.domain.settings.SettingType

/**
 * A selectedPosition of -1 is the default and marks that no position was passed.
 */
data class SettingsFragmentArgs(
  val type: SettingType = SettingType.OVERVIEW,
  val deepLinkType: String? = null,
  val selectedPosition: Int = -1,
  val from: String? = null,
  val id: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If SettingType is neither Parcelable nor Serializable, no "type" entry is written, and
    // fromBundle then falls back to OVERVIEW.
    if (Parcelable::class.java.isAssignableFrom(SettingType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    // Null strings are stored as-is, so the key is still present and fromBundle reads back null
    // rather than taking the default.
    result.putString("deepLinkType", this.deepLinkType)
    result.putInt("selectedPosition", this.selectedPosition)
    result.putString("from", this.from)
    result.putString("id", this.id)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The same Parcelable-then-Serializable check as toBundle, so both containers hold "type" in
    // the same form.
    if (Parcelable::class.java.isAssignableFrom(SettingType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
      result.set("type", this.type as Serializable)
    }
    result.set("deepLinkType", this.deepLinkType)
    result.set("selectedPosition", this.selectedPosition)
    result.set("from", this.from)
    result.set("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SettingsFragmentArgs {
      // Without the class's own loader, the Bundle could fail to unmarshal app-defined Parcelable
      // or Serializable values such as SettingType.
      bundle.classLoader = SettingsFragmentArgs::class.java.classLoader
      val __type : SettingType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(SettingType::class.java) ||
            Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
          // A key that is present but holds null is rejected below, because type is non-null; only
          // an absent key falls back to OVERVIEW.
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
      // containsKey is checked first because getInt returns 0 for a missing key. For example, a
      // Bundle without "selectedPosition" yields -1 here, not 0.
      if (bundle.containsKey("selectedPosition")) {
        __selectedPosition = bundle.getInt("selectedPosition")
      } else {
        __selectedPosition = -1
      }
      val __from : String?
      if (bundle.containsKey("from")) {
        __from = bundle.getString("from")
      } else {
        __from = null
      }
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
      } else {
        __id = null
      }
      return SettingsFragmentArgs(__type, __deepLinkType, __selectedPosition, __from, __id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingsFragmentArgs {
      val __type : SettingType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(SettingType::class.java) ||
            Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
          // get returns null both for a null value and for a value that fails the generic read,
          // and either case ends in the exception below.
          __type = savedStateHandle.get<SettingType?>("type")
          if (__type == null) {
            throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(SettingType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __type = SettingType.OVERVIEW
      }
      val __deepLinkType : String?
      if (savedStateHandle.contains("deepLinkType")) {
        __deepLinkType = savedStateHandle.get<String?>("deepLinkType")
      } else {
        __deepLinkType = null
      }
      // The type is nullable here, unlike in fromBundle, because SavedStateHandle.get can return
      // null, which the check below turns into an exception.
      val __selectedPosition : Int?
      if (savedStateHandle.contains("selectedPosition")) {
        __selectedPosition = savedStateHandle.get<Int?>("selectedPosition")
        if (__selectedPosition == null) {
          throw IllegalArgumentException("Argument \"selectedPosition\" of type integer does not support null values")
        }
      } else {
        __selectedPosition = -1
      }
      val __from : String?
      if (savedStateHandle.contains("from")) {
        __from = savedStateHandle.get<String?>("from")
      } else {
        __from = null
      }
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle.get<String?>("id")
      } else {
        __id = null
      }
      return SettingsFragmentArgs(__type, __deepLinkType, __selectedPosition, __from, __id)
    }
  }
}
