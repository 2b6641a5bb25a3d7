/*
 * Carries a load percentage with the last loaded timeline index.
 */
package nl.elletec.buienradar.ui.today.scrubber

data class LoadingProgress(
    val percentage: Float,
    val lastLoadedIndex: Int
)
