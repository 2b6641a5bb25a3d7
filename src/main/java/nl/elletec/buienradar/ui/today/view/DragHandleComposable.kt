/*
 * Gives callers an object through which to invoke the shared DragHandleCompose composable.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.compose.runtime.Composable

/*
 * Draw the drag handle.
 */
object DragHandleComposable {
    @Composable
    fun drawDragHandle() {
        DragHandleCompose()
    }
}
