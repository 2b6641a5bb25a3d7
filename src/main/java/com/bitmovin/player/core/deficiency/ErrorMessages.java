/*
 * Turns deficiency codes into Android string resource ids and fills numbered placeholders in the
 * loaded text. errorMessageId and warningMessageId pick a per-family lookup by the runtime type of
 * the code. That id can then be passed with a Context to getFormattedMessage. Either lookup can
 * return null, so callers must handle a missing id before formatting.
 */
package com.bitmovin.player.core.deficiency;

import android.content.Context;

import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.deficiency.WarningCode;
import com.bitmovin.player.core.R;

import unnamed.ErrorReporter2;
import unnamed.StringPrefixUtils;
import unnamed.StringUtils;

public abstract class ErrorMessages {
    // Replaces the {{0}}, {{1}}, ... placeholders of the message with the given arguments in order.
    private static final String formatMessage(Context context, int messageId, String... args) {
        String string = context.getString(messageId);
        // A null resource string throws here rather than inside the replacement loop.
        string.getClass();
        // Placeholder numbers follow argument positions. For example, text "Status {{0}} for
        // {{1}}" with args ("404", "manifest") becomes "Status 404 for manifest". Placeholders
        // with no matching argument stay in the text.
        int index = 0;
        for (String str : args) {
            string = StringPrefixUtils.replace(string, StringUtils.surround(index, "{{", "}}"), str, false);
            index++;
        }
        return string;
    }

    /**
     * Returns a plain int, so every listed player code has a message. Values not listed go to
     * ErrorReporter2.noWhenBranchMatched.
     */
    private static final int playerErrorMessageId(PlayerErrorCode playerErrorCode) {
        switch (playerErrorCode) {
            case General:
                return R.string.player_general_error;
            case Timeout:
                return R.string.player_timeout_error;
            case LicenseKeyNotFound:
                return R.string.license_key_not_found;
            case LicenseAuthenticationFailed:
                return R.string.license_authentication_failed;
            case DecoderGeneral:
                return R.string.player_decoding_general_error;
            case DecoderInitialization:
                return R.string.player_decoding_initialization_error;
            case DecodingFailed:
                return R.string.player_decoding_failed_error;
            case DecodingUnsupported:
                return R.string.player_decoding_unsupported_error;
            case DecodingExceedsCapabilities:
                return R.string.player_decoding_capabilities_error;
            case InconsistentStateInIntegration:
                return R.string.player_inconsistent_integration_state;
            default:
                ErrorReporter2.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Like the player lookup, every listed offline code yields an id. DrmGeneral and
     * DrmUnsupported reuse the same strings as the source DRM codes.
     */
    private static final int offlineErrorMessageId(OfflineErrorCode offlineErrorCode) {
        switch (offlineErrorCode) {
            case General:
                return R.string.offline_general_error;
            case DownloadFailed:
                return R.string.offline_download_failed;
            case InsufficientStorage:
                return R.string.offline_insufficient_storage;
            case NoOptionsAvailable:
                return R.string.no_options_available;
            case FileAccessDenied:
                return R.string.file_access_denied;
            case FolderLocked:
                return R.string.folder_locked;
            case DeadLock:
                return R.string.dead_lock;
            case DrmGeneral:
                return R.string.drm_general;
            case DrmUnsupported:
                return R.string.drm_unsupported;
            default:
                ErrorReporter2.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Only General has a message; every other offline warning code yields null.
     */
    private static final Integer offlineWarningMessageId(OfflineWarningCode offlineWarningCode) {
        switch (offlineWarningCode) {
            case General:
                return Integer.valueOf(R.string.offline_general_warning);
            default:
                return null;
        }
    }

    /**
     * Only General has a message; other player warning codes yield null.
     */
    private static final Integer playerWarningMessageId(PlayerWarningCode playerWarningCode) {
        switch (playerWarningCode) {
            case General:
                return Integer.valueOf(R.string.player_general_warning);
            default:
                return null;
        }
    }

    /**
     * Unlisted source error codes return null instead of reporting. For example, DrmKeyExpired
     * maps to drm_key_expired, while a code outside this list leaves the caller without a message
     * id.
     */
    private static final Integer sourceErrorMessageId(SourceErrorCode sourceErrorCode) {
        switch (sourceErrorCode) {
            case General:
                return Integer.valueOf(R.string.source_general_error);
            case Io:
                return Integer.valueOf(R.string.source_io_general_error);
            case ConnectionFailed:
                return Integer.valueOf(R.string.source_io_connection_error);
            case ConnectionTimeout:
                return Integer.valueOf(R.string.source_io_timeout_error);
            case HttpStatusCode:
                return Integer.valueOf(R.string.source_io_http_status_error);
            case DrmGeneral:
                return Integer.valueOf(R.string.drm_general);
            case DrmUnsupported:
                return Integer.valueOf(R.string.drm_unsupported);
            case DrmRequestFailed:
                return Integer.valueOf(R.string.drm_request_failed);
            case DrmKeyExpired:
                return Integer.valueOf(R.string.drm_key_expired);
            case ClearTextConnection:
                return Integer.valueOf(R.string.source_io_clear_text_error);
            default:
                return null;
        }
    }

    /**
     * Unlisted source warning codes, including General and DrmSecurityLevelEnforcementFailed,
     * return null.
     */
    private static final Integer sourceWarningMessageId(SourceWarningCode sourceWarningCode) {
        switch (sourceWarningCode) {
            case UnsupportedCodecOrFormat:
                return Integer.valueOf(R.string.unsupported_codec_or_format);
            case ThumbnailLoadingFailed:
                return Integer.valueOf(R.string.thumbnail_loading_failed);
            case ThumbnailParsingFailed:
                return Integer.valueOf(R.string.thumbnail_parsing_failed);
            case SubtitleLoadingFailed:
                return Integer.valueOf(R.string.subtitle_parsing_failed);
            case SubtitleParsingFailed:
                return Integer.valueOf(R.string.subtitle_parsing_failed);
            case MetadataParsingFailed:
                return Integer.valueOf(R.string.metadata_parsing_failed);
            default:
                return null;
        }
    }

    /**
     * The player and offline lookups return int, which is boxed here. An ErrorCode of any other
     * type gives null.
     */
    private static final Integer errorMessageId(ErrorCode errorCode) {
        if (errorCode instanceof SourceErrorCode) {
            return sourceErrorMessageId((SourceErrorCode) errorCode);
        }
        if (errorCode instanceof PlayerErrorCode) {
            return playerErrorMessageId((PlayerErrorCode) errorCode);
        }
        if (errorCode instanceof OfflineErrorCode) {
            return offlineErrorMessageId((OfflineErrorCode) errorCode);
        }
        return null;
    }

    /**
     * A WarningCode of a type other than the three checked gives null.
     */
    private static final Integer warningMessageId(WarningCode warningCode) {
        if (warningCode instanceof SourceWarningCode) {
            return sourceWarningMessageId((SourceWarningCode) warningCode);
        }
        if (warningCode instanceof PlayerWarningCode) {
            return playerWarningMessageId((PlayerWarningCode) warningCode);
        }
        if (warningCode instanceof OfflineWarningCode) {
            return offlineWarningMessageId((OfflineWarningCode) warningCode);
        }
        return null;
    }

    public static final Integer getErrorMessageId(ErrorCode errorCode) {
        return errorMessageId(errorCode);
    }

    /**
     * Public entry point that passes the varargs through unchanged to formatMessage.
     */
    public static final String getFormattedMessage(Context context, int messageId, String... args) {
        return formatMessage(context, messageId, args);
    }

    public static final Integer getWarningMessageId(WarningCode warningCode) {
        return warningMessageId(warningCode);
    }
}
