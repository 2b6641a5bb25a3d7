/*
 * Builds the navigation requests for each destination reachable from the today screen. Each
 * companion factory returns a NavDirections that pairs an action id from R.id with a Bundle of
 * arguments. Actions without arguments are wrapped in ActionOnlyNavDirections. Actions with
 * arguments create a private data class whose arguments getter copies its properties into a fresh
 * Bundle under fixed string keys. The key strings and value types are the only link to whatever
 * reads the Bundle, so both must stay unchanged for the values to be found.
 */
package nl.elletec.buienradar.ui.today.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.forecast.model.ForecastType
import nl.elletec.buienradar.domain.radar.usecases.Locality
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.ui.dialogs.brpluspaywall.BrPlusPayWallType
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan

/**
 * The private constructor means no instance is ever created. Every entry point is a companion
 * function that returns the NavDirections interface, so the concrete classes below stay hidden.
 */
class NewTodayFragmentDirections private constructor() {
  /**
   * As a data class, two directions built from equal radar and timeSpan values compare equal and
   * share a hash code.
   */
  private data class ActionMainFragmentToZoomFragment(
    public val radar: Radar,
    public val timeSpan: TimeSpan,
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_mainFragment_to_zoomFragment

    /**
     * The getter builds a new Bundle on every read, so changes a caller makes to one returned
     * Bundle do not appear in the next read.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs against the declared class rather than the runtime value, so every instance
      // takes the same branch. Parcelable is tried first, so a type that implements both
      // interfaces is stored as a Parcelable.
      if (Parcelable::class.java.isAssignableFrom(Radar::class.java)) {
        result.putParcelable("radar", this.radar as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Radar::class.java)) {
        result.putSerializable("radar", this.radar as Serializable)
      } else {
        // This exception is raised only when arguments is read, not when the directions object is
        // constructed, so a bad type goes unnoticed until navigation asks for the Bundle.
        throw UnsupportedOperationException(Radar::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The same Parcelable-then-Serializable order is applied to timeSpan under its own key.
      if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java)) {
        result.putParcelable("timeSpan", this.timeSpan as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
        result.putSerializable("timeSpan", this.timeSpan as Serializable)
      } else {
        throw UnsupportedOperationException(TimeSpan::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionTodayFragmentToForecastFragment(
    public val type: ForecastType,
    public val deepLinkType: String?,
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_todayFragment_to_forecastFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ForecastType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ForecastType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      }
      // Bundle.putString accepts null, so a null deepLinkType is still written as an entry under
      // the "deepLinkType" key.
      result.putString("deepLinkType", this.deepLinkType)
      return result
    }
  }

  private data class ActionTodayFragmentToWeatherReportFragment(
    public val isWinterSport: Boolean,
    public val deepLinkType: String?,
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_todayFragment_to_weatherReportFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      // The Boolean is stored as a primitive, so the entry always holds a definite true or false.
      result.putBoolean("isWinterSport", this.isWinterSport)
      result.putString("deepLinkType", this.deepLinkType)
      return result
    }
  }

  private data class ActionTodayFragmentToBrPlusPaywallDialog(
    public val type: BrPlusPayWallType,
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_todayFragment_to_BrPlusPaywallDialog

    public override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BrPlusPayWallType::class.java)) {
        // The "type" key is also used by the forecast and settings actions. Each Bundle belongs to
        // one action, so the shared name does not collide.
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BrPlusPayWallType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      }
      return result
    }
  }

  private data class ActionTodayFragmentToSettingsFragment(
    public val type: SettingType,
    public val from: String?,
    public val selectedPosition: Int,
    public val id: String?,
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_todayFragment_to_settingsFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SettingType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      }
      result.putString("from", this.from)
      // The factory passes -1 unless a caller supplies a position, so the Bundle holds -1 whenever
      // no position is given.
      result.putInt("selectedPosition", this.selectedPosition)
      result.putString("id", this.id)
      return result
    }
  }

  private data class ActionTodayFragmentToRadarPicker(
    public val locality: Locality,
    public val countryName: String?,
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_todayFragment_to_radarPicker

    public override val arguments: Bundle get() {
      val result = Bundle()
      // Locality goes through the same class-level Parcelable/Serializable check, decided once by
      // its declared type.
      if (Parcelable::class.java.isAssignableFrom(Locality::class.java)) {
        result.putParcelable("locality", this.locality as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Locality::class.java)) {
        result.putSerializable("locality", this.locality as Serializable)
      }
      result.putString("countryName", this.countryName)
      return result
    }
  }

  private data class ActionTodayFragmentToWinterSportsFragment(
    public val skiKey: String?,
    public val webCamKey: String?,
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_todayFragment_to_winterSportsFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("skiKey", this.skiKey)
      result.putString("webCamKey", this.webCamKey)
      return result
    }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, and its arguments are an empty Bundle.
     */
    public fun actionTodayFragmentToTrafficFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_todayFragment_to_trafficFragment)

    public fun actionMainFragmentToZoomFragment(radar: Radar, timeSpan: TimeSpan): NavDirections =
        ActionMainFragmentToZoomFragment(radar, timeSpan)

    /**
     * The defaults let a call with no arguments produce type GRAPH and a null deepLinkType in the
     * Bundle.
     */
    public fun actionTodayFragmentToForecastFragment(type: ForecastType = ForecastType.GRAPH,
        deepLinkType: String? = null): NavDirections = ActionTodayFragmentToForecastFragment(type,
        deepLinkType)

    public fun
        actionTodayFragmentToBrSubscriptionExtensionDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_todayFragment_to_brSubscriptionExtensionDialogFragment)

    public fun actionTodayFragmentToWeatherReportFragment(isWinterSport: Boolean = false,
        deepLinkType: String? = null): NavDirections =
        ActionTodayFragmentToWeatherReportFragment(isWinterSport, deepLinkType)

    /**
     * A call with no arguments stores BrPlusPayWallType.GENERAL under "type".
     */
    public fun actionTodayFragmentToBrPlusPaywallDialog(type: BrPlusPayWallType =
        BrPlusPayWallType.GENERAL): NavDirections = ActionTodayFragmentToBrPlusPaywallDialog(type)

    /**
     * For example, actionTodayFragmentToSettingsFragment(from = "menu") yields a Bundle with type
     * OVERVIEW, from "menu", selectedPosition -1 and id null.
     */
    public fun actionTodayFragmentToSettingsFragment(type: SettingType = SettingType.OVERVIEW,
        from: String? = null, selectedPosition: Int = -1, id: String? = null): NavDirections =
        ActionTodayFragmentToSettingsFragment(type, from, selectedPosition, id)

    /**
     * Unlike the other nullable parameters, countryName defaults to a non-null string. Passing
     * null explicitly still stores a null entry under "countryName".
     */
    public fun actionTodayFragmentToRadarPicker(locality: Locality = Locality.NETHERLANDS,
        countryName: String? = "Netherlands"): NavDirections =
        ActionTodayFragmentToRadarPicker(locality, countryName)

    public fun actionTodayFragmentToBrPromotionsDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_todayFragment_to_brPromotionsDialogFragment)

    public fun actionTodayFragmentToBeachWeatherFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_todayFragment_to_beachWeatherFragment)

    /**
     * Both keys default to null and are always written, so the Bundle has two entries even when
     * neither key is supplied.
     */
    public fun actionTodayFragmentToWinterSportsFragment(skiKey: String? = null, webCamKey: String?
        = null): NavDirections = ActionTodayFragmentToWinterSportsFragment(skiKey, webCamKey)
  }
}
