/*
 * Carries the weather report detail screen's two navigation arguments, a winter-sport flag and an
 * optional deep-link type, and converts them to and from a Bundle or a SavedStateHandle. The
 * string keys written by toBundle and toSavedStateHandle are the ones the companion readers look
 * up, so renaming a key on one side only makes the readers fall back to the defaults. Both readers
 * treat an absent key as the constructor default, false or null.
 */
package nl.elletec.buienradar.ui.weatherreport

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WeatherReportDetailFragmentArgs(
    val isWinterSport: Boolean = false,
    val deepLinkType: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isWinterSport", this.isWinterSport)
        result.putString("deepLinkType", this.deepLinkType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isWinterSport", this.isWinterSport)
        result.set("deepLinkType", this.deepLinkType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeatherReportDetailFragmentArgs {
            // Sets the bundle's class loader to this class's own before reading, so unparcelling
            // its contents resolves classes through the app's loader.
            bundle.classLoader = WeatherReportDetailFragmentArgs::class.java.classLoader
            val isWinterSport = if (bundle.containsKey("isWinterSport")) bundle.getBoolean("isWinterSport") else false
            val deepLinkType = if (bundle.containsKey("deepLinkType")) bundle.getString("deepLinkType") else null
            return WeatherReportDetailFragmentArgs(isWinterSport, deepLinkType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WeatherReportDetailFragmentArgs {
            val isWinterSport: Boolean
            if (savedStateHandle.contains("isWinterSport")) {
                // A key that is present but holds null is rejected with IllegalArgumentException
                // instead of defaulting to false, and a stored non-Boolean value fails the cast
                // with ClassCastException.
                isWinterSport = (savedStateHandle.get<Any?>("isWinterSport") as Boolean?
                    ?: throw IllegalArgumentException("Argument \"isWinterSport\" of type boolean does not support null values"))
            } else {
                isWinterSport = false
            }

            val deepLinkType = if (savedStateHandle.contains("deepLinkType")) savedStateHandle.get<String>("deepLinkType") else null
            return WeatherReportDetailFragmentArgs(isWinterSport, deepLinkType)
        }
    }
}
