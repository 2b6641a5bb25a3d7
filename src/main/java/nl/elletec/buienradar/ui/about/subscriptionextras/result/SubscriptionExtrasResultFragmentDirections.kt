/*
 * Builds navigation directions from the result screen to two destinations. The settings action
 * carries three arguments with defaults, so calling it with no parameters yields type OVERVIEW, a
 * null deepLinkType and selectedPosition -1. The overview action has no arguments and wraps only
 * its action id.
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.result

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.settings.SettingType

/**
 * The private constructor means instances are never made; only the companion factories are used.
 */
class SubscriptionExtrasResultFragmentDirections private constructor() {
  private data class ActionSubscriptionExtrasResultFragmentToSettingsFragment(
    val type: SettingType = SettingType.OVERVIEW,
    val deepLinkType: String? = null,
    val selectedPosition: Int = -1
  ) : NavDirections {
    /**
     * This is the same id the fragment passes directly to navigate on success.
     */
    public override val actionId: Int =
        R.id.action_subscriptionExtrasResultFragment_to_settingsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      // If SettingType is neither Parcelable nor Serializable, no "type" key is written, whereas
      // the arguments class throws in that case.
      if (Parcelable::class.java.isAssignableFrom(SettingType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      }
      // These keys are always written, so a null deepLinkType is stored as an explicit null.
      result.putString("deepLinkType", this.deepLinkType)
      result.putInt("selectedPosition", this.selectedPosition)
      return result
    }
  }

  public companion object {
    public fun actionSubscriptionExtrasResultFragmentToSettingsFragment(
      type: SettingType = SettingType.OVERVIEW,
      deepLinkType: String? = null,
      selectedPosition: Int = -1
    ): NavDirections =
        ActionSubscriptionExtrasResultFragmentToSettingsFragment(type, deepLinkType, selectedPosition)

    /**
     * ActionOnlyNavDirections supplies an empty argument bundle, so this action needs no
     * parameters.
     */
    public fun actionSubscriptionExtrasResultFragmentToSubscriptionExtrasOverviewFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionExtrasResultFragment_to_subscriptionExtrasOverviewFragment)
  }
}
