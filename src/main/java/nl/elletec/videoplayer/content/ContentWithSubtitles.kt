/*
 * Marks content exposing a nullable list of Subtitle entries.
 */
package nl.elletec.videoplayer.content

interface ContentWithSubtitles {

    val subtitleList: List<Subtitle>?

}
