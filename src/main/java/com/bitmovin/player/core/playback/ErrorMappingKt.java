/*
 * Turns raw player errors into public values. Numeric codes in ErrorInfo become PlayerErrorCode or
 * SourceErrorCode; an exception with codec and quality data becomes an ordered map of diagnostic
 * details; and an ErrorHolder chain can be stepped or flattened into a list. Each public function
 * only delegates to a private one with the same job. Both code mappings fall back to General for
 * any code they do not list.
 */
package com.bitmovin.player.core.playback;

import android.media.MediaCodecInfo;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ArrayStrings;
import unnamed.BoxData;
import unnamed.CodecInfo;
import unnamed.ErrorHolder;
import unnamed.ErrorInfo;
import unnamed.MapFactory;
import unnamed.MapUtils;
import unnamed.Mapper;
import unnamed.MimeTypes;
import unnamed.QueryParam;
import unnamed.Sequences;

public abstract class ErrorMappingKt {
    private static final ErrorHolder getRootConfig(ErrorHolder errorHolder) {
        // Returns only the holder's next field; the holder passed in is not part of the result.
        return errorHolder.next;
    }

    private static final List collectLayers(ErrorHolder errorHolder) {
        // Builds a list from a sequence seeded with errorHolder.next, so the starting holder
        // itself is left out; each further element comes from the Mapper step.
        return Sequences.toList(Sequences.generateSequence(new Mapper(14), errorHolder.next));
    }

    private static final LinkedHashMap buildErrorDetails(Exception exception, String diagnosticInfo, CodecInfo codecInfo, BoxData boxData) {
        // Every codec and quality key is always present; when codecInfo or boxData is null, their
        // values are null and the keys stay.
        Object capabilities;
        // Twelve slots, one per top-level key, filled in order so the LinkedHashMap built from
        // them keeps this key order.
        QueryParam[] details = new QueryParam[12];
        details[0] = new QueryParam("error", exception.getMessage());
        details[1] = new QueryParam("diagnostic_info", diagnosticInfo);
        details[2] = new QueryParam("codec_name", (codecInfo == null ? null : codecInfo.name));
        // The value is video only when MimeTypes.isVideo returns true and audio otherwise, so this
        // key always has a value even without codecInfo.
        details[3] = new QueryParam("type", MimeTypes.isVideo((codecInfo == null ? null : codecInfo.mimeType)) ? "video" : "audio");
        details[4] = new QueryParam("secure", (codecInfo == null ? null : Boolean.valueOf(codecInfo.secure)));
        details[5] = new QueryParam("tunneling", (codecInfo == null ? null : Boolean.valueOf(codecInfo.tunneling)));
        details[6] = new QueryParam("software", (codecInfo == null ? null : Boolean.valueOf(codecInfo.software)));
        details[7] = new QueryParam("hardware", (codecInfo == null ? null : Boolean.valueOf(codecInfo.hardware)));
        details[8] = new QueryParam("vendor", (codecInfo == null ? null : Boolean.valueOf(codecInfo.vendor)));
        // Quality data is nested as its own four-entry map under the quality key.
        QueryParam[] quality = new QueryParam[4];
        quality[0] = new QueryParam("name", (boxData == null ? null : boxData.name));
        quality[1] = new QueryParam("bitrate", (boxData == null ? null : Integer.valueOf(boxData.bitrate)));
        quality[2] = new QueryParam("peak_bitrate", (boxData == null ? null : Integer.valueOf(boxData.peakBitrate)));
        quality[3] = new QueryParam("mimeType", (boxData == null ? null : boxData.mimeType));
        LinkedHashMap qualityMap = new LinkedHashMap(MapUtils.mapCapacity(4));
        MapFactory.putAll(qualityMap, quality);
        details[9] = new QueryParam("quality", qualityMap);
        // Capabilities are turned into a string only when both codecInfo and its capabilities are
        // non-null; otherwise the value is null.
        if(codecInfo == null) {
            capabilities = null;
        }
        else {
            MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.capabilities;
            capabilities = codecCapabilities == null ? null : codecCapabilities.toString();
        }
        details[10] = new QueryParam("capabilities", capabilities);
        StackTraceElement[] stackTrace = exception.getStackTrace();
        // Stack frames are joined one per line.
        details[11] = new QueryParam("stack_trace", ArrayStrings.joinToString(stackTrace, "\n", 62));
        LinkedHashMap result = new LinkedHashMap(MapUtils.mapCapacity(12));
        MapFactory.putAll(result, details);
        return result;
    }

    private static final PlayerErrorCode mapPlayerErrorCode(ErrorInfo errorInfo) {
        // Decoder codes 4001 to 4006 map one to one, except that 4003 and 4006 both give
        // DecodingFailed; for example, 4005 yields DecodingUnsupported.
        switch(errorInfo.code) {
            case 4001: {
                return PlayerErrorCode.DecoderInitialization;
            }
            case 4002: {
                return PlayerErrorCode.DecoderGeneral;
            }
            case 4003: 
            case 4006: {
                return PlayerErrorCode.DecodingFailed;
            }
            case 4004: {
                return PlayerErrorCode.DecodingExceedsCapabilities;
            }
            case 4005: {
                return PlayerErrorCode.DecodingUnsupported;
            }
            default: {
                // The inner switch handles the remaining codes: 1003 is a timeout, 5001 and 5002
                // count as decoder errors, and anything else, such as 9999, becomes General.
                switch(errorInfo.code) {
                    case 1003: {
                        return PlayerErrorCode.Timeout;
                    }
                    case 5001: 
                    case 5002: {
                        return PlayerErrorCode.DecoderGeneral;
                    }
                    default: {
                        return PlayerErrorCode.General;
                    }
                }
            }
        }
    }

    public static final PlayerErrorCode playerErrorCode(ErrorInfo errorInfo) {
        return ErrorMappingKt.mapPlayerErrorCode(errorInfo);
    }

    private static final SourceErrorCode mapSourceErrorCode(ErrorInfo errorInfo) {
        // Network codes 2000 to 2008: 2001, 2002, 2004 and 2007 get their own values and the rest
        // of the range gives Io; for example, 2005 gives Io and 2007 gives ClearTextConnection.
        switch(errorInfo.code) {
            case 2000: 
            case 2003: 
            case 2005: 
            case 2006: 
            case 2008: {
                return SourceErrorCode.Io;
            }
            case 2001: {
                return SourceErrorCode.ConnectionFailed;
            }
            case 2002: {
                return SourceErrorCode.ConnectionTimeout;
            }
            case 2004: {
                return SourceErrorCode.HttpStatusCode;
            }
            case 2007: {
                return SourceErrorCode.ClearTextConnection;
            }
            default: {
                switch(errorInfo.code) {
                    // Codes 3001 to 3004 are listed but give General, the same result as the final
                    // fallback.
                    case 3001: 
                    case 3002: 
                    case 3003: 
                    case 3004: {
                        return SourceErrorCode.General;
                    }
                    default: {
                        switch(errorInfo.code) {
                            // DRM codes 6000 to 6008 collapse to five values: 6000, 6003 and 6006
                            // give DrmGeneral, 6002 and 6004 give DrmRequestFailed, and 6007 and
                            // 6008 give DrmKeyExpired.
                            case 6000: {
                                return SourceErrorCode.DrmGeneral;
                            }
                            case 6001: {
                                return SourceErrorCode.DrmUnsupported;
                            }
                            case 6002: 
                            case 6004: {
                                return SourceErrorCode.DrmRequestFailed;
                            }
                            case 6003: 
                            case 6006: {
                                return SourceErrorCode.DrmGeneral;
                            }
                            case 6005: {
                                return SourceErrorCode.DrmDisallowedOperation;
                            }
                            case 6007: 
                            case 6008: {
                                return SourceErrorCode.DrmKeyExpired;
                            }
                            default: {
                                // Any unlisted code, such as 2009 or 7000, passes through all
                                // three switches and ends here as General.
                                return SourceErrorCode.General;
                            }
                        }
                    }
                }
            }
        }
    }

    public static final SourceErrorCode sourceErrorCode(ErrorInfo errorInfo) {
        return ErrorMappingKt.mapSourceErrorCode(errorInfo);
    }

    public static final LinkedHashMap errorDetails(Exception exception, String diagnosticInfo, CodecInfo codecInfo, BoxData boxData) {
        return buildErrorDetails(exception, diagnosticInfo, codecInfo, boxData);
    }

    public static ErrorHolder unwrapHolder(ErrorHolder errorHolder) {
        return getRootConfig(errorHolder);
    }

    public static final List flattenLayers(ErrorHolder errorHolder) {
        return collectLayers(errorHolder);
    }
}
