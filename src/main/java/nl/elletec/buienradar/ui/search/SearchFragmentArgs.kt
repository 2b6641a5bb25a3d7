/*
 * Carries the one isOneTimeSearch navigation argument of the search screen and converts it to and
 * from a Bundle or a SavedStateHandle under the same key. Both readers fall back to false when the
 * key is absent, which matches the constructor default. A screen opened without arguments
 * therefore acts as a regular search.
 */
package nl.elletec.buienradar.ui.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
    val isOneTimeSearch: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isOneTimeSearch", this.isOneTimeSearch)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isOneTimeSearch", this.isOneTimeSearch)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            bundle.setClassLoader(SearchFragmentArgs::class.java.getClassLoader())
            var oneTimeSearch: Boolean
            // An absent key gives false. The SavedStateHandle reader follows the same rule.
            if (bundle.containsKey("isOneTimeSearch")) {
                oneTimeSearch = bundle.getBoolean("isOneTimeSearch")
            } else {
                oneTimeSearch = false
            }

            return SearchFragmentArgs(oneTimeSearch)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
            var oneTimeSearch: Boolean?
            if (savedStateHandle.contains("isOneTimeSearch")) {
                oneTimeSearch = savedStateHandle.get<Boolean?>("isOneTimeSearch")
                // A key that is present but holds null is rejected, not defaulted, because the
                // argument is a non-null boolean.
                if (oneTimeSearch == null) {
                    throw IllegalArgumentException("Argument \"isOneTimeSearch\" of type boolean does not support null values")
                }
            } else {
                oneTimeSearch = false
            }

            return SearchFragmentArgs(oneTimeSearch)
        }
    }
}
