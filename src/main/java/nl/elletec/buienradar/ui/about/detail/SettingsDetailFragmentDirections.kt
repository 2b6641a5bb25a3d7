/*
 * Builds the navigation directions for the two destinations reachable from the detail screen. The
 * feedback destination takes no arguments, and the web view destination carries a url. The class
 * cannot be instantiated, so callers use the companion factories.
 */
package nl.elletec.buienradar.ui.about.detail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.elletec.buienradar.R

class SettingsDetailFragmentDirections private constructor() {

    /**
     * Equality, hash and text depend only on url, so two directions with the same url compare
     * equal.
     */
    private class WebViewNavDirections(
        private val url: String
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val __result = Bundle()
            // The key "url" must match the argument name expected by the web view destination.
            __result.putString("url", this.url)
            return __result
        }

        override fun getActionId(): Int {
            return R.id.action_settingsDetailFragment_to_webViewFragment
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is WebViewNavDirections) {
                return false
            }
            val that = other as SettingsDetailFragmentDirections.WebViewNavDirections
            if (if (this.url != that.url) true else false) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return this.url.hashCode()
        }

        override fun toString(): String {
            return ("ActionSettingsDetailFragmentToWebViewFragment(url=" + this.url) + ")"
        }
    }

    companion object {
        /**
         * Carries only the action id, with no arguments.
         */
        fun actionSettingsDetailFragmentToLorroviaFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsDetailFragment_to_lorroviaFragment)

        fun actionSettingsDetailFragmentToWebViewFragment(url: String): NavDirections = WebViewNavDirections(url)
    }
}
