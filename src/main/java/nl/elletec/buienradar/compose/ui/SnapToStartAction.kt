/*
 * Jumps the drag state to Start without animation, then calls onDone once the snap completes.
 */
package nl.elletec.buienradar.compose.ui

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.snapTo

internal suspend fun snapToStartAction(
    state: AnchoredDraggableState<DragAnchors>,
    onDone: () -> Unit
) {
    state.snapTo(DragAnchors.Start)
    onDone()
}
