/*
 * Loading state of timeline frames: a percentage and the highest loaded frame index.
 */
package nl.elletec.buienradar.shared.ui.scrubber

data class LoadingProgress(val percentage: Float, val lastLoadedIndex: Int)
