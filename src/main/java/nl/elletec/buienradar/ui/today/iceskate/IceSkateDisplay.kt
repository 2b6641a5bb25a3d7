/*
 * Models the ice-skate display state: either hidden, or shown with an immutable list of items to
 * render.
 */
package nl.elletec.buienradar.ui.today.iceskate

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList
import nl.elletec.buienradar.domain.remoteconfig.model.IceSkateItem

@Stable
sealed class IceSkateDisplay {
    data object Hide : IceSkateDisplay()
    data class Success(val items: ImmutableList<IceSkateItem>) : IceSkateDisplay()
}
