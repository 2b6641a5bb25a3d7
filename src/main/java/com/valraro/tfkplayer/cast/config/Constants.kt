/*
 * Holds shared constants for the cast code: JSON key and type strings, integer media-state codes,
 * content types, and the Cast message namespace that TripleMessageChannel registers, removes and
 * sends on.
 */
package com.valraro.tfkplayer.cast.config

object Constants {
    /**
     * Keys used to name fields in JSON objects.
     */
    const val KEY_JSON_TYPE = "type"
    const val KEY_JSON_VALUE = "value"
    const val KEY_JSON_CONTENT_ID = "contentid"
    const val KEY_JSON_CONTENT_ID_DEELNEMER = "contentiddeelnemer"
    const val KEY_JSON_PROGRAM_TITLE = "programtitle"
    const val KEY_JSON_EPISODE_TITLE = "episodetitle"
    const val KEY_JSON_BROADCASTER = "broadcaster"
    const val KEY_JSON_IMAGE = "image"
    const val KEY_JSON_IMAGE_URL = "imageurl"

    /**
     * String values under the KEY_JSON_TYPE prefix, together with two further keys for caption
     * state and buffering state.
     */
    const val KEY_JSON_TYPE_CAPTIONS = "captions"
    const val KEY_JSON_TYPE_WEBVTT = "webvtt"
    const val KEY_JSON_TYPE_UPDATE_CONTENT_ITEM = "updateContentItem"
    const val KEY_JSON_TYPE_LICENSE = "license"
    const val KEY_JSON_TYPE_LICENSE_CUSTOM_DATA = "licenseCustomData"
    const val KEY_JSON_TYPE_HIGHLIGHT_ITEM = "highlightitem"
    const val KEY_JSON_CAPTIONS_ENABLED = "captionsAreEnabled"
    const val KEY_JSON_MEDIA_ELEMENT_BUFFERING = "mediaElementBuffering"

    const val VALUE_LICENSE_NONE = "none"
    /**
     * Four distinct Int codes, 0 to 3, each naming a different state.
     */
    const val CURRENT_MEDIA_NONE = 0
    const val CURRENT_MEDIA_ERROR = 1
    const val CURRENT_MEDIA_SAME = 2
    const val CURRENT_MEDIA_OTHER = 3

    // Google Cast
    const val PLAY_SERVICES_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.google.android.gms"
    /**
     * Content type strings in MIME form.
     */
    const val CONTENT_TYPE_MP4 = "video/mp4"
    const val CONTENT_TYPE_XML = "text/xml"

    //MessageChannel
    const val TRIPLE_MESSAGE_CHANNEL_NAMESPACE = "urn:x-cast:nl.triple.chromecast.custom"
}
