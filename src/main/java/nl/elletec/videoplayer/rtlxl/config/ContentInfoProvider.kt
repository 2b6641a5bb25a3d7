/*
 * Builds the string-keyed metadata maps that a Conviva session consumer requests: one for ads, one
 * for a content request keyed by a UUID, and one for a playing video. Each map repeats the app
 * name, app version, publication point and viewer id from the Config and optional user id, with
 * null values stored as empty strings. The video map also reads series and season data from the
 * live or VOD content model.
 */
package nl.elletec.videoplayer.rtlxl.config

import com.conviva.sdk.ConvivaSdkConstants
import java.util.concurrent.TimeUnit
import nl.elletec.videoplayer.content.ContentWithTitle
import nl.elletec.videoplayer.content.VODContent
import nl.elletec.videoplayer.content.VideoContent
import nl.elletec.videoplayer.conviva.ConvivaSessionConsumer
import nl.elletec.videoplayer.rtlxl.model.internal.RtlXlLiveContent
import nl.elletec.videoplayer.rtlxl.model.internal.RtlXlVodContent

class ContentInfoProvider(
    private val config: Config,
    private val rtlUserId: String?,
) : ConvivaSessionConsumer.ContentInfoProvider {

    override fun getAdMetadata() = mutableMapOf<String, Any>().apply {
        this["c3.app.version"] = config.appVersion ?: ""
        this["app_name"] = config.appName
        this["Conviva.viewerId"] = rtlUserId ?: ""
        this["app_version"] = config.appVersion ?: ""
        this["rtl_pp"] = config.publicationPoint
    }

    /**
     * The same uuid fills both the "uuid" and "c3.cm.id" keys.
     */
    override fun getContentRequestMetadata(uuid: String) = mutableMapOf<String, Any>().apply {
        this["app_name"] = config.appName
        this["Conviva.viewerId"] = rtlUserId ?: ""
        this["app_version"] = config.appVersion ?: ""
        this["rtl_pp"] = config.publicationPoint
        this["uuid"] = uuid
        this["drmType"] = "Widevine"
        this["c3.app.version"] = config.appVersion ?: ""
        this["c3.cm.id"] = uuid
    }

    override fun getMetadata(content: VideoContent) = mutableMapOf<String, Any>().apply {
        // The cast throws ClassCastException for content that does not implement ContentWithTitle,
        // before any key is written.
        val contentTitle = (content as ContentWithTitle).title
        val isLive = content is RtlXlLiveContent
        // Only RtlXlLiveContent and RtlXlVodContent carry contentMetadata; any other titled
        // content ends in IllegalStateException.
        val contentMetadata = when {
            isLive -> (content as RtlXlLiveContent).contentMetadata
            content is RtlXlVodContent -> (content as RtlXlVodContent).contentMetadata
            else -> throw IllegalStateException("Unknown content type")
        }

        this["Conviva.assetName"] =
            "[${content.id}] ${contentMetadata.series?.title} - $contentTitle"
        this["Conviva.streamUrl"] = content.url
        this["c3.cm.contentType"] =
            if (isLive) ConvivaSdkConstants.StreamType.LIVE else ConvivaSdkConstants.StreamType.VOD
        this["app_name"] = config.appName
        this["Conviva.viewerId"] = rtlUserId ?: ""
        this["app_version"] = config.appVersion ?: ""
        this["rtl_pp"] = config.publicationPoint
        this["uuid"] = content.id
        // Missing series or season ids become empty strings, so these keys are always present.
        this["abstractName"] = contentMetadata.series?.title ?: ""
        this["abstractKey"] = contentMetadata.series?.id ?: ""
        this["seasonKey"] = contentMetadata.season?.id ?: ""
        this["title"] = contentTitle
        this["drmType"] = "Widevine"
        this["Conviva.isLive"] =
            if (isLive) ConvivaSdkConstants.StreamType.LIVE else ConvivaSdkConstants.StreamType.VOD
        this["c3.app.version"] = config.appVersion ?: ""
        this["c3.cm.id"] = content.id
        this["c3.cm.showTitle"] = contentTitle

        // Only VODContent gets a duration, and only when durationMs is non-null; toSeconds
        // truncates, so 90500 ms gives 90.
        if (content is VODContent) {
            content.durationMs
                ?.let { TimeUnit.MILLISECONDS.toSeconds(it.toLong()) }
                ?.let { this["Conviva.duration"] = it }
        }
    }
}
