/*
 * Renders a switch bound to a caller-owned boolean state for graph expansion and keeps the view
 * model in step with it. Each update from the switch flips the state and then saves the new value
 * through the view model.
 */
package nl.elletec.buienradar.ui.settings.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import nl.elletec.buienradar.shared.compose.ui.BRSwitchButton
import nl.elletec.buienradar.ui.settings.SettingsViewModel

internal class GraphExpansionSwitchContent(
    private val graphExpand: MutableState<Boolean>,
    private val settingsViewModel: SettingsViewModel
) {

    @Composable
    fun GraphExpansionSwitch() {
        BRSwitchButton(
            checked = graphExpand.value,
            onUpdate = {
                toggleGraphExpansion(graphExpand, settingsViewModel, it)
            }
        )
    }

    private fun toggleGraphExpansion(
        graphExpand: MutableState<Boolean>,
        settingsViewModel: SettingsViewModel,
        checked: Boolean
    ) {
        // The state is flipped before the view model call so that it gets the new value: false
        // becomes true, then setGraphExpansionEnabled(true) runs.
        graphExpand.value = !graphExpand.value
        settingsViewModel.setGraphExpansionEnabled(graphExpand.value)
    }

}
