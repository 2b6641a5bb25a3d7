/*
 * Renders the ice-skating section as one lazy list entry.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import nl.elletec.buienradar.ui.today.iceskate.IceSkateDisplay
import nl.elletec.buienradar.ui.today.iceskate.IceSkateViewCompose

internal class IceSkateItem(
    private val display: IceSkateDisplay
) {

    @Composable
    fun LazyItemScope.renderItem() {
        // Only a Success display is accepted; any other subtype throws ClassCastException here.
        IceSkateViewCompose(display as IceSkateDisplay.Success)
    }
}
