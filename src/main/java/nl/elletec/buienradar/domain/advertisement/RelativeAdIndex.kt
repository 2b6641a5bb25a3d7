package nl.elletec.buienradar.domain.advertisement

/**
 * Advertisement index relative the first or last list index in a list.
 */
data class RelativeAdIndex(
    val relativePosition: RelativePosition,
    /** Offset relative the first or last list index */
    val offset: Int
) : AdIndex()
