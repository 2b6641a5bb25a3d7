/*
 * Marks content carrying a ContentRatingViewerAdvisor with an age recommendation and its reasons.
 */
package nl.elletec.videoplayer.content

interface ContentWithRating {

    val rating: ContentRatingViewerAdvisor

}
