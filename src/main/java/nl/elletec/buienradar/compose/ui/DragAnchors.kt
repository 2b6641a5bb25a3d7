/*
 * Anchor keys for AnchoredDraggableState; snapToStartAction snaps to Start.
 */
package nl.elletec.buienradar.compose.ui

enum class DragAnchors {
    Start,
    End
}
