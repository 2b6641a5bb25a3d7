/*
 * Builds the NavDirections for the two destinations reachable from the settings detail screen,
 * through companion factories only, since the class cannot be instantiated. The Lorrovia action
 * carries no arguments. The web view action wraps the url in a private data class that exposes it
 * under the "url" key.
 */
package nl.elletec.buienradar.ui.settings.detail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.elletec.buienradar.R

public class SettingsDetailFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with the same url compare equal.
   */
  private data class ActionSettingsDetailFragmentToWebViewFragment(
    public val url: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_settingsDetailFragment_to_webViewFragment

    /**
     * A fresh Bundle is built on every access, so changing a returned bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    public fun actionSettingsDetailFragmentToLorroviaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsDetailFragment_to_lorroviaFragment)

    public fun actionSettingsDetailFragmentToWebViewFragment(url: String): NavDirections =
        ActionSettingsDetailFragmentToWebViewFragment(url)
  }
}
