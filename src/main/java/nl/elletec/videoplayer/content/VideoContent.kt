/*
 * Base playable item with an id, a stream URL, an optional license URL and token, and the ad URL
 * from ContentWithAds.
 */
package nl.elletec.videoplayer.content

interface VideoContent : ContentWithAds {

    val id: String
    val url: String
    val licenseUrl: String?
    val licenseToken: String?

}
