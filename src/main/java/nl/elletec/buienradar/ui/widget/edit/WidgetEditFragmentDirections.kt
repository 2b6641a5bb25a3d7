/*
 * Builds the navigation action from the widget editor to search, which carries one boolean under
 * the key "isOneTimeSearch". With a private constructor and a private action class, the companion
 * factory is the only way to build it, and the flag defaults to false.
 */
package nl.elletec.buienradar.ui.widget.edit

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.elletec.buienradar.R

class WidgetEditFragmentDirections private constructor() {
    private data class SearchFragmentAction(
        val isOneTimeSearch: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_widgetEditFragment_to_searchFragment

        /**
         * Each read builds a fresh Bundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isOneTimeSearch", this.isOneTimeSearch)
                return result
            }

        override fun toString(): String =
            "ActionWidgetEditFragmentToSearchFragment(isOneTimeSearch=$isOneTimeSearch)"
    }

    companion object {
        fun actionWidgetEditFragmentToSearchFragment(isOneTimeSearch: Boolean = false): NavDirections =
            SearchFragmentAction(isOneTimeSearch)
    }
}
