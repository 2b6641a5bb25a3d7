/*
 * Renders a switch bound to a caller-owned boolean state for the graph effect and keeps the view
 * model in step with it. Each update from the switch flips the state and then saves the new value
 * through the view model.
 */
package nl.elletec.buienradar.ui.settings.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import nl.elletec.buienradar.shared.compose.ui.BRSwitchButton
import nl.elletec.buienradar.ui.settings.SettingsViewModel

internal class GraphVibrationSwitchContent(
    private val graphVibration: MutableState<Boolean>,
    private val settingsViewModel: SettingsViewModel
) {

    @Composable
    fun GraphVibrationSwitch() {
        BRSwitchButton(
            checked = graphVibration.value,
            onUpdate = {
                toggleGraphVibration(graphVibration, settingsViewModel, it)
            }
        )
    }

    private fun toggleGraphVibration(
        graphVibration: MutableState<Boolean>,
        settingsViewModel: SettingsViewModel,
        checked: Boolean
    ) {
        // The state is flipped before the view model call so that it gets the new value: true
        // becomes false, then setGraphEffectEnabled(false) runs.
        graphVibration.value = !graphVibration.value
        settingsViewModel.setGraphEffectEnabled(graphVibration.value)

    }

}
