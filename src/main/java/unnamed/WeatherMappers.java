/*
 * A field-less singleton that implements several small single-method interfaces, alongside static
 * helpers for building and decoding byte strings, scheduling timeouts, and mapping enums,
 * entities, player errors and location results into models. The timeout pair is the only part with
 * shared state: scheduleTimeout inserts into AsyncTimeout's static queue and signals its
 * condition, and awaitNextTimeout waits on that condition and takes the due head entry out of the
 * same queue. The mapping helpers are pure conversions that report unlisted cases through
 * ErrorReporter2.fail.
 */
package unnamed;

import android.net.Uri;

import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.event.Event;
import com.sytanex.Buienradar.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nl.elletec.buienradar.data.components.data.currentsituationsummary.CurrentSituationSummaryEntity;
import nl.elletec.buienradar.domain.alert.model.AlertType;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

public final class WeatherMappers implements LongCombiner, DigestProvider, NoopSink, ListClearer, LineReader, BufferFactory, SourceMarker, ConstantMarker, RecordMarker {
    public static final WeatherMappers INSTANCE = new WeatherMappers();

    @Override
    public long combineLongs(long j, long j2) {
        // Masking with 0xffffffffL keeps a negative bit pattern from sign-extending into the upper
        // half, so either half decodes to the same float. A ratio of 1.0f (bits 0x3F800000) gives
        // 0x3F8000003F800000.
        float ratio = SizeScaling.ratio(j, j2);
        // Packs the ratio's raw bits into both 32-bit halves
        return ((long) Float.floatToRawIntBits(ratio) & 0xffffffffL) | (((long) Float.floatToRawIntBits(ratio)) << 32);
    }

    @Override
    public Object getMessageDigest(String str, Provider provider) throws NoSuchAlgorithmException {
        // With no provider the default provider lookup is used; otherwise only the given provider
        // is asked, and NoSuchAlgorithmException propagates in both cases.
        if (provider == null) {
            return MessageDigest.getInstance(str);
        }
        return MessageDigest.getInstance(str, provider);
    }

    @Override
    public void onNoop(ScreenRoute screenRoute) {
    }

    @Override
    public void clearList(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public Object readFirstLine(Uri uri, SourceStream sourceStream) throws ReadFailure {
        try {
            // Only the first line is read, and the stream is not closed here. An empty stream
            // makes readLine return null, which is then wrapped.
            return Values.wrap(new BufferedReader(new InputStreamReader(sourceStream)).readLine());
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged; the throw keyword only
            // satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public BufferHolder createBuffer(LocationService locationService) {
        return new BufferWrapper(new SwrveBridge(10), 0);
    }

    // Byte array conversion utility
    public static ByteString2 byteStringOf(byte[] data) {
        ByteString2 empty = ByteString2.EMPTY;
        int length = data.length;
        // A null array fails at data.length before the bounds check; for any other array, offset 0
        // and count data.length always pass.
        Checks.checkOffsetAndCount(data.length, 0L, length);
        return new ByteString2(ArrayListFactory.copyRange(0, data, length));
    }

    // Timeout scheduling
    public static final void scheduleTimeout(AsyncTimeout asyncTimeout) {
        TimeoutQueue queue = AsyncTimeout.queue;

        // The watchdog is created lazily on the first schedule. Its thread is a daemon, so it does
        // not keep the JVM alive, and awaitNextTimeout hands back this same object after an idle
        // period.
        if (AsyncTimeout.watchdog == null) {
            AsyncTimeout.watchdog = new AsyncTimeout();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }

        long nanoTime = System.nanoTime();
        long timeoutNanos = asyncTimeout.timeoutNanos;
        boolean hasDeadline = asyncTimeout.hasDeadline;

        // With neither a timeout nor a deadline there is nothing to schedule.
        if (timeoutNanos == 0 && !hasDeadline) {
            Unsupported.fail();
            return;
        }
        if (timeoutNanos != 0 && hasDeadline) {
            // deadlineFromNow() is used as an absolute nanoTime, and the earlier of the two wins:
            // with now 1000, timeout 500 and deadline 1300, min(500, 300) + 1000 gives 1300.
            asyncTimeout.deadlineNanoTime = Math.min(timeoutNanos, asyncTimeout.deadlineFromNow() - nanoTime) + nanoTime;
        } else if (timeoutNanos != 0) {
            asyncTimeout.deadlineNanoTime = timeoutNanos + nanoTime;
        } else {
            asyncTimeout.deadlineNanoTime = asyncTimeout.deadlineFromNow();
        }

        TimeoutQueue queue2 = AsyncTimeout.queue;
        // Slots are used from index 1, slot 1 being the head, so index newSize must be below the
        // array length. An 8-slot array holds indexes 1 to 7, and the eighth entry doubles it to
        // 16 before insert.
        int oldSize = queue2.size;
        int newSize = oldSize + 1;
        queue2.size = newSize;
        AsyncTimeout[] slots = (AsyncTimeout[]) queue2.slots;
        if (newSize == slots.length) {
            AsyncTimeout[] grown = new AsyncTimeout[newSize * 2];
            ArrayListFactory.copyArray(slots, 0, grown, 0, slots.length);
            queue2.slots = grown;
        }
        queue2.insert(newSize, asyncTimeout);

        // The new timeout is now the head of the queue: wake the watchdog
        if (asyncTimeout.index == 1) {
            // The signal lets a waiter that is sleeping toward a later deadline re-check against
            // this earlier one.
            AsyncTimeout.condition.signal();
        }
    }

    // Await next timeout
    public static AsyncTimeout awaitNextTimeout() throws InterruptedException {
        TimeoutQueue queue = AsyncTimeout.queue;
        // Slot 1 holds the head entry, or null when the queue is empty.
        AsyncTimeout asyncTimeout = ((AsyncTimeout[]) queue.slots)[1];
        if (asyncTimeout == null) {
            long nanoTime = System.nanoTime();
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            // null means either that something was queued during the wait or that the wake came
            // before the full idle time. Only an idle time that passes with the queue still empty
            // returns the watchdog object.
            if (((AsyncTimeout[]) queue.slots)[1] != null || System.nanoTime() - nanoTime < AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                return null;
            }
            return AsyncTimeout.watchdog;
        }

        long nanoTime2 = System.nanoTime();
        long waitNanos = asyncTimeout.deadlineNanoTime - nanoTime2;
        // If the head is not yet due, the wait lasts until its deadline or a signal, and null
        // reports that nothing expired.
        if (waitNanos > 0) {
            AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        // A due head leaves the queue, gets state 2 and is returned.
        queue.remove(asyncTimeout);
        asyncTimeout.state = 2;
        return asyncTimeout;
    }

    // Base64 decode
    public static ByteString2 decodeBase64(String str) {
        // Trailing padding and whitespace are trimmed first, so "TWE=" leaves limit 3.
        int bits;
        str.getClass();
        byte[] decodeMap = Base64Tables.DECODE_MAP;
        int limit = str.length();
        while (limit > 0) {
            char last = str.charAt(limit - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
            limit--;
        }
        // limit*6/8 is an upper bound on the output size, and the long arithmetic keeps very long
        // inputs from overflowing; limit 3 gives 2 bytes.
        byte[] out = new byte[(int) ((limit * 6L) / 8L)];
        int word = 0;
        int pos = 0;
        int outPos = 0;
        int inCount = 0;
        while (true) {
            if (pos >= limit) {
                // Leftover characters after the last full group: 1 leaves only 6 bits and the
                // input is rejected with null, 2 give 12 bits for one byte, and 3 give 18 bits for
                // two. For "TWE" the values are 19, 22 and 4, so word is 79236, and shifting it by
                // 6 yields bytes 77 and 97.
                int tail = inCount % 4;
                if (tail != 1) {
                    if (tail == 2) {
                        out[outPos] = (byte) ((word << 12) >> 16);
                        outPos++;
                    } else if (tail == 3) {
                        int shifted = word << 6;
                        int next = outPos + 1;
                        out[outPos] = (byte) (shifted >> 16);
                        outPos += 2;
                        out[next] = (byte) (shifted >> 8);
                    }
                    // The array is shrunk when inner whitespace made the upper bound too large.
                    if (outPos != out.length) {
                        out = Arrays.copyOf(out, outPos);
                    }
                } else {
                    out = null;
                }
                if (out != null) {
                    return new ByteString2(out);
                }
                return null;
            }

            int ch = str.charAt(pos);
            // A–Z map to 0–25, a–z to 26–51 (ch-71), and digits to 52–61 (ch+4). Both '+' and '-'
            // map to 62, and both '/' and '_' to 63, so the standard and URL-safe alphabets are
            // both accepted.
            if (65 <= ch && ch < 91) {
                bits = ch - 65;
            } else {
                if (97 <= ch && ch < 123) {
                    bits = ch - 71;
                } else {
                    if (48 <= ch && ch < 58) {
                        bits = ch + 4;
                    } else if (ch == 43 || ch == 45) {
                        bits = 62;
                    } else if (ch == 47 || ch == 95) {
                        bits = 63;
                    } else {
                        // Inner newlines, returns, spaces and tabs are skipped; any other
                        // character, including '=' in the middle, makes the result null.
                        if (ch != 10 && ch != 13 && ch != 32 && ch != 9) {
                            return null;
                        }
                        pos++;
                        continue;
                    }
                }
            }

            // Each character adds 6 bits. After every fourth character the low 24 bits give three
            // bytes, and older bits in word are never read again.
            word = (word << 6) | bits;
            inCount++;
            if (inCount % 4 == 0) {
                out[outPos] = (byte) (word >> 16);
                out[outPos + 1] = (byte) (word >> 8);
                out[outPos + 2] = (byte) word;
                outPos += 3;
            }
            pos++;
        }
    }

    // Hex decode
    public static ByteString2 decodeHex(String str) {
        // Each pair of characters forms one byte, the first giving the high nibble and the second
        // the low. An odd length is reported and yields null.
        if (str.length() % 2 == 0) {
            int size = str.length() / 2;
            byte[] bytes = new byte[size];
            for (int i2 = 0; i2 < size; i2++) {
                int high = HexDigits.value(str.charAt(i2 * 2)) << 4;
                int low = HexDigits.value(str.charAt((i2 * 2) + 1));
                bytes[i2] = (byte) (low + high);
            }
            return new ByteString2(bytes);
        }
        CoroutineError.report("Unexpected hex string: ".concat(str));
        return null;
    }

    // UTF-8 encode
    public static ByteString2 encodeUtf8(String str) {
        str.getClass();
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        ByteString2 byteString = new ByteString2(bytes);
        // The result carries the source string alongside its UTF-8 bytes.
        byteString.utf8 = str;
        return byteString;
    }

    // Alignment parser
    public static final Alignment parseAlignment(String str) {
        // Only "top" gives TOP; any other string gives BOTTOM.
        if (ObjectsUtil.equals(str, "top")) {
            return Alignment.TOP;
        }
        return Alignment.BOTTOM;
    }

    // Alert type icon resolver
    public static final int alertIconRes(AlertType alertType) {
        // A null type throws at getClass(). UNKNOWN maps to -1 rather than a resource, and any
        // constant not listed reaches ErrorReporter2.fail with 0 returned.
        alertType.getClass();
        switch (alertType) {
            case RAIN:
                return R.drawable.alert_rain_blue;
            case DAY_OVERVIEW:
                return R.drawable.ic_calendar;
            case UV:
                return R.drawable.ic_uv_alert;
            case MOSQUITO:
                return R.drawable.ic_muggen;
            case ICE_SCRAPE:
                return R.drawable.ic_icescrape;
            case AIR_QUALITY:
                return R.drawable.ic_air_quality;
            case BBQ:
                return R.drawable.ic_bbq_alert;
            case LIGHTNING:
                return R.drawable.ic_onweer;
            case POLLEN:
                return R.drawable.ic_pollen;
            case OFFERS:
                return R.drawable.ic_alert_offers;
            case TERRACE:
                return R.drawable.ic_terrace;
            case WARNING:
                return R.drawable.ic_weather_warning_alert;
            case UNKNOWN:
                return -1;
            default:
                ErrorReporter2.fail();
                return 0;
        }
    }

    // Entity mapping
    public static final SummaryModel toSummaryModel(CurrentSituationSummaryEntity currentSituationSummaryEntity) {
        currentSituationSummaryEntity.getClass();
        // A field-for-field copy; the argument order must match SummaryModel's constructor
        // parameters.
        return new SummaryModel(
                currentSituationSummaryEntity.getStationId(),
                currentSituationSummaryEntity.getTemperature(),
                currentSituationSummaryEntity.getPrecipitationMm(),
                currentSituationSummaryEntity.getWindSpeedBft(),
                currentSituationSummaryEntity.getJamCount(),
                currentSituationSummaryEntity.getSpeedControlCount(),
                currentSituationSummaryEntity.getTrainDisruptionCount(),
                currentSituationSummaryEntity.getBuienIndex(),
                currentSituationSummaryEntity.getUvIndex(),
                currentSituationSummaryEntity.getPollenIndex(),
                currentSituationSummaryEntity.getMosquitoIndex(),
                currentSituationSummaryEntity.getBbqIndex(),
                currentSituationSummaryEntity.getAirQualityIndex(),
                currentSituationSummaryEntity.getWeatherAlertLevel()
        );
    }

    // Error to model conversion
    public static final Alert toErrorModel(Event event) {
        // The event must be an ErrorEvent, or the cast throws ClassCastException.
        ErrorEvent errorEvent = (ErrorEvent) event;
        errorEvent.getClass();
        Object data = errorEvent.getData();
        Throwable th = data instanceof Throwable ? (Throwable) data : null;
        Throwable t = th;
        AlertSource alertSource = null;
        AlertDetails alertDetails = null;

        if (t != null) {
            Throwable cause = t.getCause();
            String jsonStr = null;
            // The cause, when present, is wrapped in its own AlertSource and serialised to a
            // string. A failed serialisation is swallowed and leaves jsonStr null.
            if (cause != null) {
                AlertSource.Companion companion = AlertSource.Companion;
                String message = cause.getMessage();
                if (message == null) {
                    message = cause.toString();
                }
                companion.getClass();
                AlertSource alertSource2 = new AlertSource(message, (Collection) StackTraces.stackTraceOf(cause), null);
                try {
                    jsonStr = new com.google.gson.a().i(alertSource2);
                } catch (Exception e) {
                    // ignore
                }
            }
            AlertSource.Companion companion2 = AlertSource.Companion;
            String message2 = t.getMessage();
            // Throwables without a message fall back to toString(), both here and for the details.
            if (message2 == null) {
                message2 = t.toString();
            }
            companion2.getClass();
            alertSource = new AlertSource(message2, (Collection) StackTraces.stackTraceOf(t), jsonStr);
            String message3 = t.getMessage();
            if (message3 == null) {
                message3 = t.toString();
            }
            alertDetails = new AlertDetails(message3, StackTraces.stackTraceOf(t));
        } else {
            // Non-throwable data is only serialised; no details are built, and a failed or absent
            // conversion leaves str null.
            Object data2 = errorEvent.getData();
            String str = null;
            if (data2 != null) {
                try {
                    str = new com.google.gson.a().i(data2);
                } catch (Exception ex) {
                    // ignore
                }
            }
            alertSource = new AlertSource(str, 3);
        }

        // The alert combines the event's numeric code and message with the source and details
        // built above.
        int value = errorEvent.getCode().getValue();
        String message4 = errorEvent.getMessage();
        return new Alert(value, message4, alertSource, alertDetails, 16);
    }

    // Location display to model
    public static final CompanionHolder toLocationModel(LocationResult2 locationResult2) {
        locationResult2.getClass();

        // Each known subtype maps to a wrapped value; any other subtype reaches
        // ErrorReporter2.fail and yields null.
        if (locationResult2 instanceof NoLocation) {
            CompanionHolder.Companion.getClass();
            NoLocationValue noLocationValue = NoLocationValue.VALUE;
            return new ValueWrapper3(noLocationValue);
        } else if (locationResult2 instanceof FixedLocationDisplay) {
            FixedLocationDisplay fixedLocationDisplay = (FixedLocationDisplay) locationResult2;
            String str = fixedLocationDisplay.locationName;
            Long l = fixedLocationDisplay.locationId;
            // A fixed location missing either its id or its name becomes a Failure2 carrying the
            // exception rather than a thrown error.
            if (l == null || str == null) {
                ResultCompanion companion = CompanionHolder.Companion;
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Fixed location should have location information");
                companion.getClass();
                return new Failure2(illegalArgumentException);
            }
            ResultCompanion companion2 = CompanionHolder.Companion;
            long locationId = l.longValue();
            companion2.getClass();
            return new ValueWrapper3(new NamedLocationValue(locationId, str));
        } else if (locationResult2 instanceof CurrentLocation) {
            CompanionHolder.Companion.getClass();
            CurrentLocationValue currentLocationValue = CurrentLocationValue.VALUE;
            return new ValueWrapper3(currentLocationValue);
        } else {
            ErrorReporter2.fail();
            return null;
        }
    }

    // Time span param mapper
    public static final String timeSpanParam(TimeSpan timeSpan) {
        // A null span maps to -1 and returns null. The mapping array turns the ordinal into cases
        // 1 to 11, and any other value reaches the default.
        switch (timeSpan == null ? -1 : TimespanParamMapper.WhenMappings.$EnumSwitchMapping$0[timeSpan.ordinal()]) {
            case -1:
                return null;
            case 1:
                return "-24h";
            case 2:
                return "-3h";
            case 3:
                return "-1h";
            case 4:
                return "+3h";
            case 5:
                return "+8h";
            case 6:
                return "+12h";
            case 7:
                return "+24h";
            case 8:
                return "+48h";
            case 9:
                return "+5d";
            case 10:
                return "now";
            case 11:
                return "max";
            default:
                ErrorReporter2.fail();
                return null;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, and T is inferred at the call site so no throws
        // clause is needed; the method never returns normally.
        throw (T) thrown;
    }
}
