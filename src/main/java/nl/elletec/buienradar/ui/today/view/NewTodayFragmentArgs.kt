/*
 * Carries four optional navigation arguments for the today screen and converts them to and from a
 * Bundle or a SavedStateHandle, using the same four string keys in both. The to- methods write
 * every field, nulls included. The from- methods read a key only when it is present and otherwise
 * fall back to null or false. This means a round trip through either form gives back an equal
 * instance.
 */
package nl.elletec.buienradar.ui.today.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewTodayFragmentArgs(
    val radarType: String? = null,
    val radar: String? = null,
    val timeSpan: String? = null,
    val fromWidget: Boolean = false,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("radarType", this.radarType)
        result.putString("radar", this.radar)
        result.putString("timeSpan", this.timeSpan)
        // The key is always stored, so fromBundle on this output takes the stored value instead of
        // the false default.
        result.putBoolean("fromWidget", this.fromWidget)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["radarType"] = this.radarType
        result["radar"] = this.radar
        result["timeSpan"] = this.timeSpan
        result["fromWidget"] = this.fromWidget
        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): NewTodayFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(NewTodayFragmentArgs::class.java.classLoader)
            val __radarType : String?
            if (bundle.containsKey("radarType")) {
                __radarType = bundle.getString("radarType")
            } else {
                __radarType = null
            }
            val __radar : String?
            if (bundle.containsKey("radar")) {
                __radar = bundle.getString("radar")
            } else {
                __radar = null
            }
            val __timeSpan : String?
            if (bundle.containsKey("timeSpan")) {
                __timeSpan = bundle.getString("timeSpan")
            } else {
                __timeSpan = null
            }
            val __fromWidget : Boolean
            // A missing key yields false, matching the constructor default; for example, an empty
            // bundle gives all three strings null and fromWidget false.
            if (bundle.containsKey("fromWidget")) {
                __fromWidget = bundle.getBoolean("fromWidget")
            } else {
                __fromWidget = false
            }
            return NewTodayFragmentArgs(__radarType, __radar, __timeSpan, __fromWidget)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewTodayFragmentArgs {
            // A key that is present but maps to null also gives null, so for the three strings a
            // null value and a missing key read the same.
            val __radarType : String? = if (savedStateHandle.contains("radarType")) {
                savedStateHandle["radarType"]
            } else {
                null
            }
            val __radar : String? = if (savedStateHandle.contains("radar")) {
                savedStateHandle["radar"]
            } else {
                null
            }
            val __timeSpan : String? = if (savedStateHandle.contains("timeSpan")) {
                savedStateHandle["timeSpan"]
            } else {
                null
            }
            // Nullable only so the stored value can be checked: a present key holding null throws,
            // while a missing key defaults to false.
            val __fromWidget : Boolean?
            if (savedStateHandle.contains("fromWidget")) {
                __fromWidget = savedStateHandle["fromWidget"]
                if (__fromWidget == null) {
                    throw IllegalArgumentException("Argument \"fromWidget\" of type boolean does not support null values")
                }
            } else {
                __fromWidget = false
            }
            return NewTodayFragmentArgs(__radarType, __radar, __timeSpan, __fromWidget)
        }
    }
}
