/*
 * Builds the navigation directions the main fragment can follow. Each companion function returns a
 * NavDirections with a destination action id and, where needed, a Bundle of arguments. Actions
 * with no arguments use ActionOnlyNavDirections. The others use private classes that write their
 * constructor values into a Bundle under fixed keys. Their equals, hashCode and toString use only
 * those values, so two directions built from the same inputs compare equal and hash alike.
 */
package nl.elletec.buienradar.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.settings.SettingType

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class MainFragmentDirections private constructor() {
  /**
   * The key "isOneTimeSearch" must match the argument name the search destination reads, or the
   * flag falls back to that destination's default.
   */
  private class NavDirectionsSearch(
    private val isOneTimeSearch: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFragment_to_searchFragment

    /**
     * A fresh Bundle is built on every read, so changing a returned Bundle does not affect later
     * reads or other callers.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isOneTimeSearch", this.isOneTimeSearch)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NavDirectionsSearch) return false

      if (isOneTimeSearch != other.isOneTimeSearch) return false
      return true
    }

    override fun hashCode(): Int = isOneTimeSearch.hashCode()

    override fun toString(): String = "ActionMainFragmentToSearchFragment(isOneTimeSearch=$isOneTimeSearch)"
  }

  /**
   * Carries a setting type and an optional deeplink string to the settings detail destination
   * under the keys "type" and "deeplinkType".
   */
  private class NavDirectionsSettingsDetail(
    private val type: SettingType,
    private val deeplinkType: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFragment_to_settingsDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses the Bundle method by checking SettingType's class at runtime. A Parcelable type
        // is stored with putParcelable, otherwise a Serializable type with putSerializable. If it
        // is neither, no "type" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(SettingType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
          result.putSerializable("type", this.type)
        }
        // A null deeplinkType is still written, as a null entry under "deeplinkType".
        result.putString("deeplinkType", this.deeplinkType)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NavDirectionsSettingsDetail) return false

      if (type != other.type) return false
      if (deeplinkType != other.deeplinkType) return false
      return true
    }

    override fun hashCode(): Int {
      var result = type.hashCode()
      // Uses the usual multiply-by-31 combination, with a null deeplinkType contributing 0. For
      // example, with a null deeplinkType the hash is 31 * type.hashCode().
      result = 31 * result + (deeplinkType?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "ActionMainFragmentToSettingsDetailFragment(type=$type, deeplinkType=$deeplinkType)"
  }

  /**
   * Passes the URL unchanged under the key "url". No check is made that it is well formed.
   */
  private class NavDirectionsWebView(
    private val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFragment_to_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NavDirectionsWebView) return false

      if (url != other.url) return false
      return true
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "ActionMainFragmentToWebViewFragment(url=$url)"
  }

  /**
   * Carries a video identifier string under the key "videoUUID". Its toString is labelled after
   * the open_video_player action rather than a mainFragment action.
   */
  private class NavDirectionsVideoPlayer(
    private val videoUUID: String
  ) : NavDirections {
    override val actionId: Int = R.id.open_video_player

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("videoUUID", this.videoUUID)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NavDirectionsVideoPlayer) return false

      if (videoUUID != other.videoUUID) return false
      return true
    }

    override fun hashCode(): Int = videoUUID.hashCode()

    override fun toString(): String = "OpenVideoPlayer(videoUUID=$videoUUID)"
  }

  companion object {
    fun actionMainFragmentToBackendInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_backendInfoFragment)

    /**
     * With no argument the Bundle carries isOneTimeSearch=false.
     */
    fun actionMainFragmentToSearchFragment(isOneTimeSearch: Boolean = false): NavDirections =
        NavDirectionsSearch(isOneTimeSearch)

    /**
     * Both parameters have defaults: with no arguments this opens the QA setting with a null
     * deeplinkType.
     */
    fun actionMainFragmentToSettingsDetailFragment(
      type: SettingType = SettingType.QA,
      deeplinkType: String? = null
    ): NavDirections = NavDirectionsSettingsDetail(type, deeplinkType)

    fun actionMainFragmentToLorroviaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_lorroviaFragment)

    fun actionMainFragmentToWeatherWarningFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_weatherWarningFragment)

    fun actionMainFragmentToWebViewFragment(url: String): NavDirections =
        NavDirectionsWebView(url)

    fun actionMainFragmentToWidgetEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_widgetEditFragment)

    fun openVideoPlayer(videoUUID: String): NavDirections = NavDirectionsVideoPlayer(videoUUID)
  }
}
