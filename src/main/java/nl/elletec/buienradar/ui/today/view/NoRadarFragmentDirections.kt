/*
 * Provides argument-free NavDirections for the two actions leaving the no-radar screen: one to the
 * radar graph, one to the full-screen graph. The private constructor leaves only the companion
 * functions usable.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.elletec.buienradar.R

public class NoRadarFragmentDirections private constructor() {
  public companion object {
    public fun actionNoRadarFragmentToRadarGraphFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_noRadarFragment_to_radarGraphFragment)

    public fun actionNoRadarFragmentToFullScreenGraphFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_noRadarFragment_to_fullScreenGraphFragment)
  }
}
