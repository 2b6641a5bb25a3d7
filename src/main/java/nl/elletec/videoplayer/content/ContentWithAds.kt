/*
 * Marks content exposing an optional, nullable VMAP URL string.
 */
package nl.elletec.videoplayer.content

interface ContentWithAds {

    val vmapUrl: String?

}
