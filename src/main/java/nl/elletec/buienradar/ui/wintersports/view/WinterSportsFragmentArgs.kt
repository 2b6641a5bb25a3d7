/*
 * Carries the two optional string keys that a winter-sports screen receives through navigation,
 * and converts them to and from a Bundle and a SavedStateHandle. Writing and reading use the same
 * key names, "skiKey" and "webCamKey", so a round trip gives back equal values. A key missing from
 * the source becomes null instead of causing an error.
 */
package nl.elletec.buienradar.ui.wintersports.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WinterSportsFragmentArgs(
    val skiKey: String? = null,
    val webCamKey: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString stores a null value as well, so both keys are always present in the result,
        // even when the fields are null.
        result.putString("skiKey", this.skiKey)
        result.putString("webCamKey", this.webCamKey)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("skiKey", this.skiKey)
        result.set("webCamKey", this.webCamKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WinterSportsFragmentArgs {
            // Sets this class's loader on the caller's bundle before any read, so the bundle is
            // changed as a side effect.
            bundle.classLoader = WinterSportsFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value both end up as null, so
            // fromBundle(WinterSportsFragmentArgs().toBundle()) equals the default instance.
            val __skiKey : String?
            if (bundle.containsKey("skiKey")) {
                __skiKey = bundle.getString("skiKey")
            } else {
                __skiKey = null
            }
            val __webCamKey : String?
            if (bundle.containsKey("webCamKey")) {
                __webCamKey = bundle.getString("webCamKey")
            } else {
                __webCamKey = null
            }
            return WinterSportsFragmentArgs(__skiKey, __webCamKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                WinterSportsFragmentArgs {
            val __skiKey : String?
            if (savedStateHandle.contains("skiKey")) {
                __skiKey = savedStateHandle["skiKey"]
            } else {
                __skiKey = null
            }
            val __webCamKey : String?
            if (savedStateHandle.contains("webCamKey")) {
                __webCamKey = savedStateHandle["webCamKey"]
            } else {
                __webCamKey = null
            }
            return WinterSportsFragmentArgs(__skiKey, __webCamKey)
        }
    }
}
