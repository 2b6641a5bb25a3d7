/*
 * Holds the detail screen's arguments and converts them to and from a Bundle under the keys "type"
 * and "deeplinkType". fromBundle falls back to QA and null when a key is absent, but rejects a
 * "type" key that is present with a null value.
 */
package nl.elletec.buienradar.ui.about.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.elletec.buienradar.domain.settings.SettingType

/**
 * These defaults match the fallbacks in fromBundle.
 */
data class SettingsDetailFragmentArgs(
    val type: SettingType = SettingType.QA,
    val deeplinkType: String? = null
) : NavArgs {
    @SuppressWarnings("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Checks at run time what SettingType implements to pick putParcelable or putSerializable.
        // If it implements neither, "type" is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(SettingType::class.java)) {
            __result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
            __result.putSerializable("type", this.type as Serializable)
        }
        __result.putString("deeplinkType", this.deeplinkType)
        return __result
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("CyclomaticComplexMethod")
        fun fromBundle(`bundle`: Bundle): SettingsDetailFragmentArgs {
            // The class loader is set so the stored SettingType can be read back from the Bundle.
            bundle.setClassLoader(SettingsDetailFragmentArgs::class.java.getClassLoader())
            val __type : SettingType?
            if (`bundle`.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(SettingType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
                    // A present but null "type" is an error and does not fall back to QA.
                    __type = bundle.get("type") as SettingType?
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SettingType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent "type" key gives QA, the same as the constructor default.
                __type = SettingType.QA
            }
            val __deeplinkType : String?
            if (bundle.containsKey("deeplinkType")) {
                // A present key with a null value gives null, the same as an absent key.
                __deeplinkType = bundle.getString("deeplinkType")
            } else {
                __deeplinkType = null
            }
            return SettingsDetailFragmentArgs(__type, __deeplinkType)
        }
    }
}
