/*
 * Holds the navigation arguments of the settings detail screen: a required SettingType and an
 * optional deeplink type string. It converts them to and from a Bundle or a SavedStateHandle under
 * the keys "type" and "deeplinkType", and both directions must keep using the same keys. The type
 * is stored as Parcelable if SettingType implements it, otherwise as Serializable. When reading, a
 * missing type falls back to SettingType.QA and a missing deeplinkType to null. A type key that is
 * present but holds null is rejected with IllegalArgumentException.
 */
package nl.elletec.buienradar.ui.settings.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.elletec.buienradar.domain.settings.SettingType

/**
 * With no arguments given this equals SettingType.QA with a null deeplinkType, the same values the
 * readers use for absent keys.
 */
data class SettingsDetailFragmentArgs(
    val type: SettingType = SettingType.QA,
    val deeplinkType: String? = null,
) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable. If it
        // implements neither, no "type" key is written, and fromBundle then returns QA instead of
        // the real type.
        if (Parcelable::class.java.isAssignableFrom(SettingType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        }
        // The key is written even when deeplinkType is null, so a reader finds the key and gets
        // null back.
        result.putString("deeplinkType", this.deeplinkType)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SettingType::class.java)) {
            result["type"] = this.type as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
            result["type"] = this.type as Serializable
        }
        result["deeplinkType"] = this.deeplinkType
        return result
    }

    companion object {
        @JvmStatic
        @Suppress(
            "UNCHECKED_CAST",
            "DEPRECATION",
            "CyclomaticComplexMethod",
        )
        fun fromBundle(bundle: Bundle): SettingsDetailFragmentArgs {
            // Lets the bundle unparcel SettingType with this app's class loader when get is
            // called.
            bundle.classLoader = SettingsDetailFragmentArgs::class.java.classLoader
            val __type : SettingType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(SettingType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SettingType::class.java)
                ) {
                    // The cast throws ClassCastException if "type" holds a value of another class.
                    __type = bundle.get("type") as SettingType?
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // Only reached when a "type" key exists but SettingType is neither Parcelable
                    // nor Serializable.
                    throw UnsupportedOperationException(SettingType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = SettingType.QA
            }
            val __deeplinkType : String?
            if (bundle.containsKey("deeplinkType")) {
                __deeplinkType = bundle.getString("deeplinkType")
            } else {
                __deeplinkType = null
            }
            return SettingsDetailFragmentArgs(__type, __deeplinkType)
        }

        @JvmStatic
        @Suppress(
            "UNCHECKED_CAST",
            "CyclomaticComplexMethod",
        )
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            SettingsDetailFragmentArgs {
            val __type : SettingType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(SettingType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SettingType::class.java)
                ) {
                    __type = savedStateHandle["type"]
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SettingType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = SettingType.QA
            }
            val __deeplinkType : String?
            if (savedStateHandle.contains("deeplinkType")) {
                __deeplinkType = savedStateHandle["deeplinkType"]
            } else {
                __deeplinkType = null
            }
            return SettingsDetailFragmentArgs(__type, __deeplinkType)
        }
    }
}
