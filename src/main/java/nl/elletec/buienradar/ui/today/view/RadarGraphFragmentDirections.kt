/*
 * Provides argument-free NavDirections for the two actions out of the radar graph screen: back to
 * the no-radar screen or on to the full-screen graph. Only the companion functions are callable.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.elletec.buienradar.R

public class RadarGraphFragmentDirections private constructor() {
  public companion object {
    public fun actionRadarGraphFragmentToNoRadarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_radarGraphFragment_to_noRadarFragment)

    public fun actionRadarGraphFragmentToGraphFullscreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_radarGraphFragment_to_graphFullscreenFragment)
  }
}
