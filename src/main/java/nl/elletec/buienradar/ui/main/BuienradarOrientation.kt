package nl.elletec.buienradar.ui.main

/**
 * Orientations that can be applied.
 * [DEVICE] Will allow rotation by the device.
 * [PORTRAIT] Will fix the rotation in portrait.
 * [LANDSCAPE] Will fix the rotation in landscape.
 */
enum class BuienradarOrientation {
    /**
     * Reordering these entries changes their ordinal values, and any code that relies on position
     * would see that.
     */
    DEVICE,
    PORTRAIT,
    LANDSCAPE
}
