/*
 * Builds navigation actions with no arguments that lead from the search screen to the main screen
 * or to the location permission dialog. The private constructor leaves only the companion
 * factories usable.
 */
package nl.elletec.buienradar.ui.search

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.elletec.buienradar.R

class SearchFragmentDirections private constructor() {
    companion object {
        fun actionSearchFragmentToMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchFragment_to_mainFragment)

        fun actionSearchFragmentToLocationPermissionDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchFragment_to_LocationPermissionDialogFragment)

    }
}
