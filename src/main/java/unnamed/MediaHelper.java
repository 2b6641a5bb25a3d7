/*
 * A helper whose instance behavior is picked by an int kind set in each constructor, while it
 * implements several factory, provider and signal-collector interfaces at once. Among the instance
 * methods only toString reads kind. It also holds static utilities: a lock-free unlink from a
 * shared linked map, media codec creation and setup, date and time formatting, and a table of
 * which time spans each radar type supports.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Trace;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;

import com.google.ads.interactivemedia.pal.PlatformSignalCollector;

import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.ExecutorService;

import nl.elletec.radargraph.domain.radar.enums.Radar;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

import org.json.JSONObject;

public class MediaHelper implements FactorySource, PlatformSignalCollector, BoundsProvider, LoaderFactory, CodecFactory {
    public static volatile MediaHelper instance;
    /**
     * Only toString reads this, and kind 23 makes it return "SharingStarted.Lazily". The other
     * constructors fix kind at 25, 6 and 9.
     */
    public final int kind;

    public MediaHelper(int i) {
        this.kind = i;
    }

    /**
     * The fields are read only to validate them: getLong and getJSONObject throw JSONException
     * when a key is missing or has the wrong type. mg_tracking_data is checked only when it is
     * present and not null.
     */
    public MediaHelper(JSONObject jSONObject) {
        this.kind = 25;
        try {
            jSONObject.getLong("message_id");
            jSONObject.getLong("variant_id");
            jSONObject.getLong("end_date");
            jSONObject.getLong("sent_date");
            jSONObject.getJSONObject("customer_json").getClass();
            if (!jSONObject.isNull("mg_tracking_data")) {
                jSONObject.optString("mg_tracking_data", "").getClass();
            }
            String state = jSONObject.getString("state");
            // Unless state matches "R" or "U" through textEquals with its flag set to true, the
            // bad value is logged and construction throws.
            if (!StringPrefixUtils.textEquals(state, "R", true) && !StringPrefixUtils.textEquals(state, "U", true)) {
                Logger4.error(StringUtils.concat("Push Inbox Message invalid state value: ", state));
                throw null;
            }
        } catch (Throwable th) {
            // Any failure, including a checked JSONException, is rethrown unchanged instead of
            // being wrapped.
            throw rethrow(th);
        }
    }

    public MediaHelper(TaggedHolder viewHolder, HostActivity hostActivity) {
        this.kind = 6;
    }

    public MediaHelper() {
        this.kind = 9;
        SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
        ArraySeq empty = ArraySeq.EMPTY;
    }

    // Unlinks the key from the shared linked map, joining its neighbours, and retries until the swap succeeds.
    public static final void unregister(TrackedKey key) {
        AtomicCounter atomicCounter = ComposeViewHolder.STATE;
        AtomicCounter current;
        LinkedState prev;
        LinkedState next;
        // Each attempt reads the current LinkedState, builds a new immutable state without the
        // key, and installs it with compareAndSet. If another thread swapped in a different state
        // first, the loop retries from the fresh one.
        do {
            current = ComposeViewHolder.STATE;
            prev = (LinkedState) current.getValue();
            HashTrieMap entries = prev.entries;
            ValueMapper valueMapper = (ValueMapper) entries.get(key);
            // When the key is absent, next is the same object as prev, so the loop ends without
            // writing anything.
            if (valueMapper == null) {
                next = prev;
            } else {
                Object previousKey = valueMapper.previous;
                Object nextKey = valueMapper.next;
                MapNode root = entries.root;
                // The trie is searched by the key's hash, or 0 for a null key. An unchanged root
                // means nothing was removed, so entries and its size are kept as they were.
                MapNode newRoot = root.remove(key != null ? key.hashCode() : 0, key, 0);
                if (root != newRoot) {
                    entries = newRoot == null ? HashTrieMap.EMPTY : new HashTrieMap(newRoot, entries.size - 1);
                }
                // NONE marks that there is no neighbour at that end of the chain, so only real
                // neighbours get relinked.
                Sentinel none = Sentinel.NONE;
                if (previousKey != none) {
                    Object previousEntry = entries.get(previousKey);
                    previousEntry.getClass();
                    ValueMapper previousMapper = (ValueMapper) previousEntry;
                    entries = entries.put(previousKey, new ValueMapper(previousMapper.previous, nextKey));
                }
                if (nextKey != none) {
                    Object nextEntry = entries.get(nextKey);
                    nextEntry.getClass();
                    ValueMapper nextMapper = (ValueMapper) nextEntry;
                    entries = entries.put(nextKey, new ValueMapper(previousKey, nextMapper.next));
                }
                // previousKey is reused to hold the new last element. For the chain A↔B↔C,
                // removing B keeps first A and last C. Removing C makes B the last, and removing A
                // makes B the first.
                Object first = previousKey != none ? prev.first : nextKey;
                if (nextKey != none) {
                    previousKey = prev.last;
                }
                next = new LinkedState(first, previousKey, entries);
            }
        } while (prev != next && !current.compareAndSet(prev, next));
    }

    /**
     * codecInfo is null-checked first, and its name both labels the trace section and selects the
     * codec.
     */
    public static MediaCodec createMediaCodec(CodecConfig config) throws IOException {
        MediaCodec codec;
        config.codecInfo.getClass();
        String str = config.codecInfo.name;
        Trace.beginSection("createCodec:" + str);
        codec = MediaCodec.createByCodecName(str);
        Trace.endSection();
        return codec;
    }

    public static String formatAmsterdamTime(LocalDateTime localDateTime) {
        localDateTime.getClass();
        // The input is read as UTC, converted to the Europe/Amsterdam zone, and formatted as day,
        // full month name and year, then a dash and the 24-hour time. The month name follows the
        // default locale.
        String format = localDateTime.atZone(ZoneId.of("UTC")).withZoneSameInstant(ZoneId.of("Europe/Amsterdam")).format(DateTimeFormatter.ofPattern("dd MMMM yyyy - HH:mm"));
        format.getClass();
        return format;
    }

    /**
     * Like the other pattern formatters, this null-checks the value and applies the caller's
     * pattern; DateTimeFormatter.ofPattern throws IllegalArgumentException for an invalid pattern.
     */
    public static String formatDate(LocalDate localDate, String str) {
        localDate.getClass();
        String format = localDate.format(DateTimeFormatter.ofPattern(str));
        format.getClass();
        return format;
    }

    public static String formatDateTime(LocalDateTime localDateTime, String str) {
        localDateTime.getClass();
        String format = localDateTime.format(DateTimeFormatter.ofPattern(str));
        format.getClass();
        return format;
    }

    public static String formatOffsetTime(OffsetTime offsetTime, String str) {
        offsetTime.getClass();
        String format = offsetTime.format(DateTimeFormatter.ofPattern(str));
        format.getClass();
        return format;
    }

    // A missing time span maps to -1.
    public static boolean isSupportedTimeSpan(Radar radar, TimeSpan timeSpan) {
        radar.getClass();
        // A null radar throws at the getClass check. Support is decided by the span's entry in the
        // switch-map table: RAIN accepts entries 3 to 8, SNOW and SUN accept 4, 5, 7 and 8,
        // TEMPERATURE accepts 7 and 8, and the two EU rain radars accept 2 and 4. The other listed
        // radars accept none.
        switch (radar) {
            case RAIN:
                switch (timeSpan != null ? RadarTimeSpanSwitchMap.$SwitchMap$nl$rtl$radargraph$domain$radar$enums$TimeSpan[timeSpan.ordinal()] : -1) {
                    case -1:
                    case 1:
                    case 2:
                    case 9:
                    case 10:
                    case 11:
                        return false;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        return true;
                    default:
                        // A table entry with no listed case is reported through noMatch and counts
                        // as unsupported.
                        ErrorReporter2.noMatch();
                        return false;
                }
            case DRIZZLE:
            case THUNDER:
            case SATELLITE:
            case FEEL_TEMPERATURE:
            case GROUND_TEMPERATURE:
            case WIND:
            case FOG:
            case UV:
            case POLLEN:
            case MOSQUITO:
            case BBQ:
            case SATELLITE_EU:
            case TEMPERATURE_EU:
            case CLOUDS_EU:
            case PRECIPITATION_SUM:
            case HUMIDITY:
            case TERRACE:
                return false;
            case SNOW:
                switch (timeSpan != null ? RadarTimeSpanSwitchMap.$SwitchMap$nl$rtl$radargraph$domain$radar$enums$TimeSpan[timeSpan.ordinal()] : -1) {
                    case -1:
                    case 1:
                    case 2:
                    case 3:
                    case 6:
                    case 9:
                    case 10:
                    case 11:
                        return false;
                    case 4:
                    case 5:
                    case 7:
                    case 8:
                        return true;
                    default:
                        ErrorReporter2.noMatch();
                        return false;
                }
            case SUN:
                switch (timeSpan != null ? RadarTimeSpanSwitchMap.$SwitchMap$nl$rtl$radargraph$domain$radar$enums$TimeSpan[timeSpan.ordinal()] : -1) {
                    case -1:
                    case 1:
                    case 2:
                    case 3:
                    case 6:
                    case 9:
                    case 10:
                    case 11:
                        return false;
                    case 4:
                    case 5:
                    case 7:
                    case 8:
                        return true;
                    default:
                        ErrorReporter2.noMatch();
                        return false;
                }
            case TEMPERATURE:
                switch (timeSpan != null ? RadarTimeSpanSwitchMap.$SwitchMap$nl$rtl$radargraph$domain$radar$enums$TimeSpan[timeSpan.ordinal()] : -1) {
                    case -1:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 9:
                    case 10:
                    case 11:
                        return false;
                    case 7:
                    case 8:
                        return true;
                    default:
                        ErrorReporter2.noMatch();
                        return false;
                }
            case RAIN_LOCATION_EU:
            case RAIN_EU:
                switch (timeSpan != null ? RadarTimeSpanSwitchMap.$SwitchMap$nl$rtl$radargraph$domain$radar$enums$TimeSpan[timeSpan.ordinal()] : -1) {
                    case -1:
                    case 1:
                    case 3:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        return false;
                    case 2:
                    case 4:
                        return true;
                    default:
                        ErrorReporter2.noMatch();
                        return false;
                }
            case AIR_QUALITY:
                // AIR_QUALITY supports every span without reading timeSpan, even when it is null.
                return true;
            default:
                ErrorReporter2.noMatch();
                return false;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable propagates as it is. The
     * RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public DataLoader createUriLoader(LocationService locationService) {
        // This wraps the service's Uri-to-InputStream loader in a UriLoader of variant 0.
        return new UriLoader(locationService.loaderFor(Uri.class, InputStream.class), 0);
    }

    @Override
    public Flow2 createFactory(FlowSource source) {
        return new KindFlow(source, 5);
    }

    /**
     * The rect always covers the full display from the origin, taken from the view's display
     * metrics and not from the view's own size or position.
     */
    public void getDisplayBounds(Rect rect, View view) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public void onDimensionsChanged(LayoutTarget target, int i, int i2) {
    }

    /**
     * The signal work is handed to the given executor, and the task is returned at once, before
     * the submitted runnable has necessarily run.
     */
    @Override
    public TaskBundle collectSignals(Context context, ExecutorService executorService) {
        TaskSource taskSource = new TaskSource();
        context.getClass();
        executorService.getClass();
        executorService.execute(new SwitchRunnable(23, taskSource, context));
        return taskSource.task;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 23:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    /**
     * The steps run in a fixed order: create, configure, start. If any of them throws an
     * IOException or RuntimeException after the codec exists, the codec is released before the
     * exception is rethrown.
     */
    @Override
    public CodecAdapter createDecoder(CodecConfig config) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createMediaCodec(config);
            Trace.beginSection("configureCodec");
            Surface surface = config.surface;
            // flag 8 configures the codec without an output surface
            int flags = 0;
            // Detached-surface mode is used only when no surface was given, the codec supports it,
            // and the SDK level is 35 or higher.
            if (surface == null && config.codecInfo.supportsDetachedSurface && UtilConstants.sdkInt >= 35) {
                flags = 8;
            }
            codec.configure(config.format, surface, config.crypto, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new SyncCodecAdapter(codec, config.options);
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }
}
