/*
 * Carries the four navigation arguments of the today screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys radarType, radar, timeSpan and fromWidget. The to-methods
 * write every field, nulls included, while the from-methods read each key only when present and
 * otherwise fall back to the constructor defaults: null for the three strings and false for
 * fromWidget. A round trip through either container therefore gives back an equal instance.
 */
package nl.elletec.buienradar.ui.today.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TodayFragmentArgs(
    val radarType: String? = null,
    val radar: String? = null,
    val timeSpan: String? = null,
    val fromWidget: Boolean = false
) : NavArgs {
    /**
     * Keys here must match those read in fromBundle; a null string is still stored, so its key
     * exists with a null value.
     */
    fun toBundle(): Bundle {
        val bundle: Bundle = Bundle()
        bundle.putString("radarType", this.radarType)
        bundle.putString("radar", this.radar)
        bundle.putString("timeSpan", this.timeSpan)
        bundle.putBoolean("fromWidget", this.fromWidget)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle: SavedStateHandle = SavedStateHandle()
        savedStateHandle["radarType"] = (this.radarType)
        savedStateHandle["radar"] = (this.radar)
        savedStateHandle["timeSpan"] = (this.timeSpan)
        savedStateHandle["fromWidget"] = (this.fromWidget)
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): nl.elletec.buienradar.ui.today.view.TodayFragmentArgs {
            bundle.classLoader = (nl.elletec.buienradar.ui.today.view.TodayFragmentArgs::class.java.classLoader)
            // Absent keys fall back to the constructor defaults, so an empty bundle gives
            // TodayFragmentArgs(null, null, null, false).
            val radarType: String?
            if (bundle.containsKey("radarType")) {
                radarType = bundle.getString("radarType")
            } else {
                radarType = null as String?
            }

            val radar: String?
            if (bundle.containsKey("radar")) {
                radar = bundle.getString("radar")
            } else {
                radar = null as String?
            }

            val timeSpan: String?
            if (bundle.containsKey("timeSpan")) {
                timeSpan = bundle.getString("timeSpan")
            } else {
                timeSpan = null as String?
            }

            val fromWidget: Boolean
            if (bundle.containsKey("fromWidget")) {
                fromWidget = bundle.getBoolean("fromWidget")
            } else {
                fromWidget = false
            }

            return nl.elletec.buienradar.ui.today.view.TodayFragmentArgs(radarType, radar, timeSpan, fromWidget)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): nl.elletec.buienradar.ui.today.view.TodayFragmentArgs {
            val radarType: String?
            if (savedStateHandle.contains("radarType")) {
                radarType = savedStateHandle.get<String>("radarType")
            } else {
                radarType = null as String?
            }

            val radar: String?
            if (savedStateHandle.contains("radar")) {
                radar = savedStateHandle.get<String>("radar")
            } else {
                radar = null as String?
            }

            val timeSpan: String?
            if (savedStateHandle.contains("timeSpan")) {
                timeSpan = savedStateHandle.get<String>("timeSpan")
            } else {
                timeSpan = null as String?
            }

            // This is nullable because a SavedStateHandle can hold an explicit null under a
            // present key. Such a value is rejected with an exception rather than mapped to false,
            // unlike the string keys, which accept null.
            val fromWidget : Boolean?
            if (savedStateHandle.contains("fromWidget")) {
                fromWidget = savedStateHandle.get<Boolean>("fromWidget")
                if (fromWidget == null) {
                    throw (kotlin.IllegalArgumentException("Argument \"fromWidget\" of type boolean does not support null values"))
                }
            } else {
                fromWidget = false
            }

            return nl.elletec.buienradar.ui.today.view.TodayFragmentArgs(radarType, radar, timeSpan, fromWidget)
        }
    }

}
