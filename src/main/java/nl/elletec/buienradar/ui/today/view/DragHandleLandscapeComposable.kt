/*
 * A landscape entry point that calls the same DragHandleCompose as DragHandleComposable.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.compose.runtime.Composable

object DragHandleLandscapeComposable {
    @Composable
    fun drawDragHandle() {
        DragHandleCompose()
    }
}
