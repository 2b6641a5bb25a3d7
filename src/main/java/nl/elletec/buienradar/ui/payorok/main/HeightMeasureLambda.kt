/*
 * Layout callback that stores a node's measured pixel height in a Compose state, converted to Dp
 * with the given Density.
 */
package nl.elletec.buienradar.ui.payorok.main

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class HeightMeasureLambda(
    private val state: MutableState<Dp>,
    private val density: Density,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(layout: LayoutCoordinates) = with(density) {
        state.value = layout.size.height.toDp()
    }
}
