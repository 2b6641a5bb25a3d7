/*
 * Connects a disabled-ads dialog to stored presentation preferences. Dismissing it bumps a counter
 * and showing it clears the counters. It also builds analytics event info for a given label.
 */
package nl.elletec.buienradar.ui.dialogs

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences

@HiltViewModel
class DisabledAdsDialogViewModel @Inject constructor(
    private val preferences: PresentationPreferences
) : ViewModel() {
    /**
     * Increase the disabled ads dismiss counter
     */
    fun onDialogDismissed() {
        preferences.incrementDisabledAdsDismissTimes()
    }

    /**
     * Reset the disabled ads counters
     */
    fun onDialogShown() {
        preferences.resetDisabledAdsCounters()
    }

    /**
     * The element name is always "primary"; only the label comes from the caller.
     */
    fun getSnowPlowInfo(label: String): SnowPlowEventInfo {
        return SnowPlowEventInfo(elementName = "primary", elementLabel = label)
    }
}
