package nl.elletec.videoplayer.ui

import android.view.KeyEvent

/**
 * Player controls that can be navigated by focus coordinates.
 */
internal interface ExtraPlayerControls {
    /**
     * Get coordinates of current focused view, or null
     */
    fun getCoordinatesOfCurrentFocus(): Coordinates?


    /**
     * Move focus to [newPoint]
     * @param newPoint new point
     * @return true if focus was change, otherwise false
     */
    fun moveFocusToCoordinates(newPoint: Coordinates): Boolean

    /**
     * Perform action
     */
    fun performActionOnFocusedView( event: KeyEvent): Boolean
}
