/*
 * Holds loading state; ScrubberViewModel uses only lastLoadedIndex, as its playback limit.
 */
package nl.elletec.radargraph.ui.view.scrubber

data class LoadingProgress(val percentage: Float, val lastLoadedIndex: Int)
