/*
 * Exposes an age recommendation string plus the list of reasons behind it.
 */
package nl.elletec.videoplayer.content

interface ContentRatingViewerAdvisor {

    val ageRecommendation: String
    val reasons: List<String>

}
