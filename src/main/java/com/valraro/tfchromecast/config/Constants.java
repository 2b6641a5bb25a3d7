/*
 * Holds the string keys, content types and integer codes shared across the library as compile-time
 * constants; the private constructor blocks instantiation, so the class is only ever used through
 * its static fields.
 */
package com.valraro.tfchromecast.config;

public final class Constants {

    /**
     * Namespace of the custom message channel. Cast delivers messages only between a sender and a
     * receiver registered on the same namespace string, so this value must match the receiver
     * exactly.
     */
    public static final String TRIPLE_MESSAGE_CHANNEL_NAMESPACE = "urn:x-cast:nl.triple.chromecast.custom";
    /**
     * JSON names are matched as exact strings, so mixed-case entries such as licenseCustomData,
     * updateContentItem and captionsAreEnabled must keep their case as written.
     */
    public static final String KEY_JSON_BROADCASTER = "broadcaster";
    public static final String KEY_JSON_PROGRAM_TITLE = "programtitle";
    public static final String KEY_JSON_EPISODE_TITLE = "episodetitle";
    public static final String KEY_JSON_CONTENT_ID = "contentid";
    public static final String KEY_JSON_CONTENT_ID_DEELNEMER = "contentiddeelnemer";
    public static final String KEY_JSON_IMAGE = "image";
    public static final String KEY_JSON_IMAGE_URL = "imageurl";
    public static final String KEY_JSON_TYPE = "type";
    public static final String KEY_JSON_VALUE = "value";
    public static final String KEY_JSON_TYPE_CAPTIONS = "captions";
    public static final String KEY_JSON_TYPE_LICENSE = "license";
    public static final String KEY_JSON_TYPE_LICENSE_CUSTOM_DATA = "licenseCustomData";
    public static final String KEY_JSON_TYPE_WEBVTT = "webvtt";
    public static final String KEY_JSON_TYPE_HIGHLIGHT_ITEM = "highlightitem";
    public static final String KEY_JSON_TYPE_UPDATE_CONTENT_ITEM = "updateContentItem";

    public static final String KEY_JSON_MEDIA_ELEMENT_BUFFERING = "mediaElementBuffering";
    public static final String KEY_JSON_CAPTIONS_ENABLED = "captionsAreEnabled";
    public static final String CONTENT_TYPE_MP4 = "video/mp4";
    public static final String CONTENT_TYPE_XML = "text/xml";
    public static final String VALUE_LICENSE_NONE = "none";

    public static final String PLAY_SERVICES_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.google.android.gms";

    /**
     * Four distinct int codes from 0 to 3. Compare against these named constants rather than the
     * raw numbers.
     */
    public static final int CURRENT_MEDIA_NONE = 0;
    public static final int CURRENT_MEDIA_ERROR = 1;
    public static final int CURRENT_MEDIA_SAME = 2;
    public static final int CURRENT_MEDIA_OTHER = 3;

    private Constants() {
    }
}
