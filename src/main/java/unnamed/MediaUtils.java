/*
 * Implements many media, loading and error-handling interfaces, mostly with no-op, identity or
 * fixed results, and adds unrelated static helpers. The helpers include a sorted-line byte search,
 * a radar and time-span support check, HTTP status-to-result mapping, parsing of time-span keys,
 * and assembly of tracking entities. Instance methods keep no state of their own. load shares
 * static flags in ResourceUtils, and createExecutor is synchronized on the instance.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import nl.elletec.buienradar.data.components.analytics.model.AnalyticEntity;
import nl.elletec.buienradar.data.components.analytics.model.TrackingEntity;
import nl.elletec.radargraph.domain.radar.enums.Radar;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

public class MediaUtils implements SubtitleParserFactory, Loadable, SeekMapProvider, DecoderFactory, ExtractorCallbacks, Seekable, Releasable, ErrorHandler, TrackOutputHolder {
    public MediaUtils(Object ignored) {
    }

    // Binary search over newline-separated entries for the one equal to the dot-joined members.
    public static final String indexOfSegments(ByteString2 value, ByteString2[] members, int startLabel) {
        ByteString2 singleNewLine = ByteStrings.EMPTY;
        // Requires value to be sorted by unsigned byte order, line by line. Every line, including
        // the last, must end in byte 10 and hold at least one byte. The search window is
        // [lineFirst, high). A null return means no line matched.
        int high = value.size();
        int lineFirst = 0;

        while (lineFirst < high) {
            int newlineIndex;

            // Walk back from the midpoint to the start of its line.
            for (newlineIndex = (lineFirst + high) / 2; newlineIndex > -1 && value.byteAt(newlineIndex) != 10; newlineIndex--) {
            }

            // When no newline precedes the midpoint, newlineIndex ends at -1 and the line starts
            // at 0.
            int lineSecond = newlineIndex + 1;

            // The scan starts one byte past the line start, so it finds that line's own
            // terminating newline.
            int i = 1;
            int lineEnd;
            while (true) {
                lineEnd = lineSecond + i;
                if (value.byteAt(lineEnd) == 10) {
                    break;
                }
                i++;
            }

            int patternLen = lineEnd - lineSecond;

            int sigIdx = startLabel;
            boolean useSingle = false;
            int memberByte = 0;
            int matched = 0;
            int cmp;

            // Walks the pattern formed by members from startLabel on, inserting a '.' (byte 46)
            // between members. memberByte is set to -1 so that it reaches 0 after the dot is
            // consumed.
            while (true) {
                int patternByte;

                if (useSingle) {
                    patternByte = 46;
                    useSingle = false;
                } else {
                    patternByte = members[sigIdx].byteAt(memberByte) & 255;
                }
                // Masking with 255 compares bytes as unsigned values, which matches the required
                // sort order.
                int inputByte = value.byteAt(lineSecond + matched) & 255;

                cmp = patternByte - inputByte;

                if (cmp != 0) {
                    break;
                }

                matched++;
                memberByte++;

                if (matched == patternLen) {
                    break;
                }

                if (members[sigIdx].size() != memberByte) {
                    continue;
                }
                if (sigIdx == members.length - 1) {
                    break;
                }
                sigIdx++;
                memberByte = -1;
                useSingle = true;
            }
            // A positive cmp means the pattern sorts after this line, so the search continues past
            // lineEnd. A negative cmp drops through to shrink high to the line start.
            if (cmp >= 0) {
                if (cmp > 0) {
                    lineFirst = lineEnd + 1;
                    continue;
                }

                // Reached when the line or the pattern ran out with all bytes equal. spaceNeeded
                // counts the pattern bytes left (dots aside). Equal leftovers mean an exact match,
                // a longer pattern searches right, and a shorter one searches left.
                int remainingLen = patternLen - matched;

                int spaceNeeded = members[sigIdx].size() - memberByte;
                sigIdx = sigIdx + 1;
                int count = members.length;
                while (sigIdx < count) {
                    spaceNeeded += members[sigIdx].size();
                    sigIdx = sigIdx + 1;
                }

                if (spaceNeeded >= remainingLen) {
                    if (spaceNeeded <= remainingLen) {
                        int matchEnd = patternLen + lineSecond;

                        ByteString2 rawMatch = value.substring(lineSecond, matchEnd);
                        String decodedMatch = rawMatch.asString(TextCharsets.DEFAULT);
                        return decodedMatch;
                    }

                    lineFirst = lineEnd + 1;
                    continue;
                }
            }
            high = newlineIndex;
        }

        return null;
    }

    public static RequestTarget newSessionContext(NavigationHost proxy, ListItem method, Bundle args, Listener callback, EntryStoreProvider viewModelFactory) {
        // Each call makes a fresh random UUID string as the session id, and the last constructor
        // argument is always null.
        String sessionId = UUID.randomUUID().toString();
        return new RequestTarget(proxy, method, args, callback, viewModelFactory, sessionId, null);
    }

    // Only the first radar supports a time span, and only the fourth one.
    public static boolean isSupportedSpan(Radar product, TimeSpan span) {
        // Case numbers come from the RadarSwitchMaps table, not from the ordinal itself. A null
        // product or a null span returns false.
        switch (product == null ? -1 : RadarSwitchMaps.$SwitchMap$nl$rtl$radargraph$domain$radar$enums$Radar[product.ordinal()]) {
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                return false;
            case 1:
                if (span != null) {
                    switch (RadarSwitchMaps.$SwitchMap$nl$rtl$radargraph$domain$radar$enums$TimeSpan[span.ordinal()]) {
                        case -1:
                        case 1:
                        case 2:
                        case 3:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            return false;
                        case 4:
                            return true;
                        default:
                            // Any unlisted case value reports through ErrorReporter2 and still
                            // returns false.
                            ErrorReporter2.report();
                            return false;
                    }
                } else {
                    return false;
                }
            default:
                ErrorReporter2.report();
                return false;
        }
    }

    public static CompanionHolder toResultFromResponse(AlertPayload this_processAlert) {
        RequestConfig call = this_processAlert.config;

        // Mapping: success with a body gives ValueWrapper3(body); success with a null body gives
        // code 4; 401 gives 2; 403 gives 5; 500 gives 8; any other status gives 7, each wrapped in
        // Failure2.
        if (call.successful) {
            Object obj = this_processAlert.body;

            if (obj != null) {
                CompanionHolder.Companion.getClass();
                return new ValueWrapper3(obj);
            }

            LightweightException empty = new LightweightException(4);

            CompanionHolder.Companion.getClass();
            return new Failure2(empty);
        } else if (call.statusCode == 401) {
            LightweightException lightweightException = new LightweightException(2);

            CompanionHolder.Companion.getClass();
            return new Failure2(lightweightException);
        } else if (call.statusCode == 403) {
            LightweightException lightweightException = new LightweightException(5);

            CompanionHolder.Companion.getClass();
            return new Failure2(lightweightException);
        } else if (call.statusCode == 500) {
            LightweightException lightweightException = new LightweightException(8);

            CompanionHolder.Companion.getClass();
            return new Failure2(lightweightException);
        } else {
            LightweightException lightweightException = new LightweightException(7);

            CompanionHolder.Companion.getClass();
            return new Failure2(lightweightException);
        }
    }

    public static TimeSpan parseTimeSpan(String value, String param) {
        if (value != null) {
            // Matching is exact and case-sensitive. Several keys share one TimeSpan, for example
            // "plus3" and "3uurs". A null value or an unknown key returns null.
            switch (value) {
                case "actueel":
                case "min1":
                case "min3":
                    // The first three keys depend on param: "europa" gives LAST_THREE_HOURS, and
                    // anything else, null included, gives LAST_HOUR.
                    if (ObjectChecks.areEqual(param, "europa")) {
                        return TimeSpan.LAST_THREE_HOURS;
                    }
                    return TimeSpan.LAST_HOUR;
                case "now":
                    return TimeSpan.NOW;
                case "min24":
                    return TimeSpan.LAST_TWENTY_FOUR_HOURS;
                case "24uur-terug":
                    return TimeSpan.LAST_TWENTY_FOUR_HOURS;
                case "plus3":
                    return TimeSpan.NEXT_THREE_HOURS;
                case "3uurs":
                    return TimeSpan.NEXT_THREE_HOURS;
                case "plus8":
                    return TimeSpan.NEXT_EIGHT_HOURS;
                case "8uurs":
                    return TimeSpan.NEXT_EIGHT_HOURS;
                case "plus24":
                    return TimeSpan.NEXT_TWENTY_FOUR_HOURS;
                case "24uurs":
                    return TimeSpan.NEXT_TWENTY_FOUR_HOURS;
                case "plus48":
                    return TimeSpan.NEXT_FORTY_EIGHT_HOURS;
                case "48uurs":
                    return TimeSpan.NEXT_FORTY_EIGHT_HOURS;
                case "5dagen":
                    return TimeSpan.NEXT_FIVE_DAYS;
                case "max":
                    return TimeSpan.MAX;
                default:
                    return null;
            }
        }

        return null;
    }

    public static TrackingEntity buildTrackingEntity(MediaUtils owner, String str, AnalyticsType analyticsType, String event, TrackingContext metadata, Destination trackingData, String subCategory, AnalyticEntity[] entities) {
        TrackingLabel trackingLabel1;

        // The label is looked up by trackingData in the optional external labels. With no external
        // info or no entry, the label name and value stay null.
        ExternalTrackingInfo builtInTrackingMetadataProvider = metadata.externalInfo;
        if (builtInTrackingMetadataProvider != null) {
            trackingLabel1 = (TrackingLabel) builtInTrackingMetadataProvider.labels.get(trackingData);
        } else {
            trackingLabel1 = null;
        }
        String str3 = trackingLabel1 != null ? trackingLabel1.labelName : null;
        String str4 = metadata.region;
        String str5 = metadata.language;
        String str6 = metadata.contentId;
        String str8 = trackingLabel1 != null ? trackingLabel1.labelValue : null;
        // labelName fills two constructor slots. The subCategory parameter is passed separately
        // from metadata.subCategory.
        return new TrackingEntity(str, null, str3, str4, str5, str6, str8, str3, metadata.brand, metadata.platform, analyticsType, metadata.category, metadata.subCategory, metadata.pageName, metadata.pageType, metadata.pageSection, event, subCategory, entities, null);
    }

    @Override
    public boolean encode(Object resource, File file, EncodeOptions resize) {
        // The casts expect a held FrameDrawable whose loader is an AnimatedFrameLoader, and any
        // other type throws ClassCastException.
        HeldResource drawableResource = (HeldResource) resource;
        FrameDrawable drawable = (FrameDrawable) drawableResource.get();
        try {
            // asReadOnlyBuffer gives an independent position, so writing leaves the shared frame
            // data's position untouched.
            ByteBuffer byteBuffer = ((AnimatedFrameLoader) drawable.state.loader).frameSequence.data.asReadOnlyBuffer();
            FileIo.writeTo(byteBuffer, file);
            return true;
        } catch (IOException e) {
            // Level 5 is Log.WARN. The warning is logged only when that tag allows it, and failure
            // is reported by returning false, not by throwing.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public int getQuality(EncodeOptions encodeOptions) {
        return 1;
    }

    @Override
    public boolean supportsFormat(ErrorInfo format) {
        return false;
    }

    @Override
    public int remapIndex(int nameLength) {
        return nameLength;
    }

    @Override
    public SeekMapping createSeekMap() {
        return new SeekTimestamp(-9223372036854775807L);
    }

    @Override
    public void cancelLoad() {
    }

    @Override
    public void onSeek(long durationUs) {
    }

    @Override
    public long read(ByteInput byteStream) {
        return -1L;
    }

    @Override
    public int toIndex(int index) {
        return index;
    }

    @Override
    public void release() {
    }

    @Override
    public void onEvent(int eventType, Object eventData) {
    }

    @Override
    public SubtitleReader createDecoder(ErrorInfo format) {
        // This always throws, which matches supportsFormat returning false for every format.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElements) {
        // An array of up to 1024 frames is returned as the same instance.
        if (stackTraceElements.length <= 1024) {
            return stackTraceElements;
        }

        // Keep the first and last 512 frames.
        StackTraceElement[] newStackTrace = new StackTraceElement[1024];

        System.arraycopy(stackTraceElements, 0, newStackTrace, 0, 512);

        // Example: 3000 frames keep indices 0 to 511 and 2488 to 2999.
        System.arraycopy(stackTraceElements, stackTraceElements.length - 512, newStackTrace, 512, 512);
        return newStackTrace;
    }

    @Override
    public void load() {
        // The outer LOCK lets only one thread do the timing. STATE_LOCK guards the flag, so a
        // later call returns early once loaded is true.
        synchronized (ResourceUtils.LOCK) {
            Object stateLock = ResourceUtils.STATE_LOCK;
            synchronized (stateLock) {
                if (ResourceUtils.loaded) {
                    return;
                }
            }
            long resourceLoadTime = ResourceUtils.elapsedTime();
            synchronized (stateLock) {
                SystemClock.elapsedRealtime();
                // loadedTime is stored before loaded is set, both under STATE_LOCK.
                ResourceUtils.loadedTime = resourceLoadTime;
                ResourceUtils.loaded = true;
            }
        }
    }

    public String describeParameter(Method method, int paramIndex) {
        // The label is 1-based: index 0 gives "parameter #1".
        return "parameter #" + (paramIndex + 1);
    }

    public Object invokeUnsupported(Method method, Class classScope, Object proxy, Object[] args) throws Throwable {
        throw new AssertionError();
    }

    public boolean shouldHandleMethod(Method m) {
        return false;
    }

    public synchronized ManagedExecutor createExecutor(Context ctx, long idleTimeout, long terminationTimeout, TimeUnit unit, String name, Runnable[] init, boolean isFaultTolerant) {
        Runnable[] input = init;

        ManagedExecutor executor = new ManagedExecutor(idleTimeout, terminationTimeout, unit, name, ctx, isFaultTolerant);
        // The caller's array is used only when it has exactly four entries. Otherwise, a
        // three-element array for example, all four callbacks are null.
        if (input == null || input.length != 4) {
            Runnable[] result = new Runnable[4];

            result[0] = null;

            result[1] = null;

            result[2] = null;

            result[3] = null;

            input = result;
        }
        // Slot order: 0 is start, 1 is finish, 2 is error and 3 is cancel.
        executor.onStart = input[0];
        executor.onFinish = input[1];
        executor.onError = input[2];
        executor.onCancel = input[3];
        return executor;
    }

    @Override
    public int getLimit(ErrorInfo format) {
        return 1;
    }

    @Override
    public void maybeThrowError() {
    }

    public MediaUtils() {
    }
}
