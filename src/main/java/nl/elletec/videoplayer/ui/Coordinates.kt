package nl.elletec.videoplayer.ui

/**
 * Class describe point (x, y) for TV clickable view.
 *
 * @param x index of category of tv interaction
 *  0 - play button
 *  2 - seek bar
 *
 * @param y column of tv interaction
 */
data class Coordinates(val x: Int, val y: Int) {
    /**
     * Each axis is clamped after adding: x to -1..2 and y to -1..1. Example: (2, 1) + (1, 1) gives
     * (2, 1).
     */
    operator fun plus(position: Coordinates): Coordinates {
        var x = this.x + position.x
        var y = this.y + position.y
        if (x < -1) {
            x = -1
        } else if (x > 2) {
            x = 2
        }
        if (y < -1) {
            y = -1
        } else if (y > 1) {
            y = 1
        }
        return Coordinates(x, y)
    }

    fun isPlayRow() = x == 0
    fun isSeekRow() = x == 2

    companion object {
        val PLAY_POSITION = Coordinates(0, 0)
    }
}
