/*
 * Builds navigation directions for the two actions that leave the fullscreen graph screen, each
 * wrapping an action id in ActionOnlyNavDirections with no arguments; callers use the companion
 * functions because the constructor is private.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import nl.elletec.buienradar.R

/**
 * NavDirections for the GraphFullscreen destination.
 */
class FullscreenGraphFragmentDirections private constructor() {
    companion object {
        /**
         * Returns a fresh NavDirections on every call.
         */
        fun actionGraphFullscreenFragmentToNoRadarFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_graphFullscreenFragment_to_noRadarFragment)
        }

        fun actionGraphFullscreenFragmentToRadarGraphFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_graphFullscreenFragment_to_radarGraphFragment)
        }
    }
}
