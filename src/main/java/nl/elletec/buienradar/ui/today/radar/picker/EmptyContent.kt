/*
 * Composable placeholder that emits no UI when a content slot needs nothing.
 */
package nl.elletec.buienradar.ui.today.radar.picker

import androidx.compose.runtime.Composable

internal object EmptyContent {

    @Composable
    fun Content() {
        // Renders nothing
    }
}
