package nl.elletec.videoplayer

import androidx.media3.common.util.UnstableApi
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.SourceWarningCode

/**
 * A class that describes a broad range of possible errors thrown by RTL player
 */
@UnstableApi
class RtlPlayerError private constructor(
    /** Unique error code */
    val code: Int,
    message: String?,
    cause: Throwable? = null,
    /** May be populated with additional information, helpful for debugging. Types may differ per Groups */
    val metadata: Any? = null,
) : Exception(message, cause) {

    /**
     * Negative codes come only from exoplayer(), which negates its input, so -1006 is exoplayer
     * code 1006. Positive codes carry a group offset.
     */
    val isAccessDeniedError: Boolean
        get() = code < 0 && code == -1006
            || code > 0 && code == GROUP_BITMOVIN + SourceErrorCode.DrmKeyExpired.value // This is Bitmovin's drm key has expired value

    /**
     * Whether or not the exposed error can be re-tried.
     */
    val isRecoverable: Boolean
        get() = when {
            // Codes below GROUP_IMA include exoplayer, Bitmovin and content-loading codes. Of
            // these, only the four listed Bitmovin warnings are recoverable, while IMA codes
            // always are.
            code < GROUP_IMA -> code == GROUP_BITMOVIN + SourceWarningCode.UnsupportedCodecOrFormat.value ||
                // warnings. These are recoverable
                code == GROUP_BITMOVIN + SourceWarningCode.ThumbnailParsingFailed.value ||
                code == GROUP_BITMOVIN + SourceWarningCode.SubtitleLoadingFailed.value ||
                code == GROUP_BITMOVIN + SourceWarningCode.DrmSecurityLevelEnforcementFailed.value

            else -> true
        }

    /**
     * Groups are kept apart by offset. For example, Bitmovin code 5 becomes 10005 and
     * content-loading code 5 becomes 20005. Input codes must stay below 10000 for the ranges not
     * to overlap.
     */
    companion object {
        const val GROUP_EXPLAYER = -1
        const val GROUP_BITMOVIN = 10000
        const val GROUP_CONTENT_LOADING = 20000
        const val GROUP_IMA = 30000

        /**
         * metadata doubles as the cause when it is a Throwable; otherwise the cause is null.
         */
        internal fun exoplayer(
            code: Int,
            message: String,
            metadata: Any? = null
        ): RtlPlayerError =
            RtlPlayerError(code * GROUP_EXPLAYER, message, metadata as? Throwable, metadata)

        internal fun bitmovin(
            code: Int,
            message: String,
            metadata: Any? = null
        ): RtlPlayerError =
            RtlPlayerError(code + GROUP_BITMOVIN, message, metadata as? Throwable, metadata)

        fun contentLoading(code: Int, message: String?, cause: Throwable?): RtlPlayerError =
            RtlPlayerError(code + GROUP_CONTENT_LOADING, message, cause)

        internal fun ima(code: Int, message: String): RtlPlayerError =
            RtlPlayerError(code + GROUP_IMA, message)
    }
}
