/*
 * One class stands in for many small callback, factory and layout interfaces, with the kind field
 * choosing the toString label, and it also carries unrelated static helpers. The campaign delivery
 * pair shares the END_POINT and BODY keys: enqueueCampaignDelivery stores both as input of a
 * one-time request for SwrveCampaignDeliveryWorker, and sendCampaignDelivery reads them back,
 * stamps later runs with a run number and posts the body. Other helpers map radar names, format
 * distances, marshal bundles through a Parcel and rename a database file with its companion files.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.sytanex.Buienradar.R;
import com.swrve.sdk.SwrveCampaignDeliveryWorker;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;

import nl.elletec.radargraph.domain.radar.enums.Radar;

import org.json.JSONArray;
import org.json.JSONObject;

public class SwrveBridge implements MenuCallback, ListFactory, HorizontalArrangement, VerticalArrangement, BitmapPool2, CryptoEngineFactory, BitmapSource, LevelListener, SimpleCallback, ByteArrayConverter, StreamParser, PreferenceSummarizer, ContentScaling {
    public static SwrveBridge instance;
    /**
     * Kind 0 has no label, so this instance's toString falls back to Object's default.
     */
    public static final SwrveBridge DEFAULT = new SwrveBridge(0);
    // Selects which implementation this instance stands for (used by toString).
    public final int kind;

    public SwrveBridge(int i) {
        this.kind = i;
    }

    /**
     * Parses the event that JsonUtils.extractEvent takes from the body and sets its
     * payload.runNumber. It then replaces the body's data field with a one-element array holding
     * that event. Any parse failure is logged and the body comes back unchanged.
     */
    public static String addRunNumberToPayload(int i, String str) {
        try {
            String F = JsonUtils.extractEvent(str);
            JSONObject jSONObject = new JSONObject(F);
            // An event without a payload leaves the body untouched.
            if (jSONObject.has("payload")) {
                jSONObject.getJSONObject("payload").put("runNumber", i);
                JSONArray jSONArray = new JSONArray();
                jSONArray.put(jSONObject);
                // Parsing the whole body again keeps its other top-level fields while data is
                // overwritten.
                JSONObject jSONObject2 = new JSONObject(str);
                jSONObject2.put("data", jSONArray);
                return jSONObject2.toString();
            }
            return str;
        } catch (Exception e) {
            Logger.exception("SwrveSDK: Exception in addRunNumberToPayload", e);
            return str;
        }
    }

    /**
     * Turns each list item into a Bundle, stores the list under c and the long under d, and
     * returns the Parcel's marshalled bytes.
     */
    public static byte[] marshallBundles(ImmutableList immutableList, long j) {
        BundleFunction toBundle = new BundleFunction(5);
        int size = immutableList.size();
        int i = 0;
        ArrayList arrayList = new ArrayList(size);
        int size2 = immutableList.size();
        while (i < size2) {
            Object item = immutableList.get(i);
            i++;
            arrayList.add((Bundle) toBundle.apply(item));
        }
        Bundle bundle2 = new Bundle();
        bundle2.putParcelableArrayList("c", arrayList);
        bundle2.putLong("d", j);
        Parcel obtain = Parcel.obtain();
        obtain.writeBundle(bundle2);
        byte[] marshall = obtain.marshall();
        // Recycling comes after marshall, because the bytes have already been taken out of the
        // Parcel.
        obtain.recycle();
        return marshall;
    }

    /**
     * Null and zero give null. Values below 1000, negatives included, stay in metres. Larger
     * values are rounded to whole kilometres, e.g. 999 gives "999 m", 1499 gives "1 km" and 1500
     * gives "2 km".
     */
    public static String formatDistance(Integer num) {
        if (num == null || num.intValue() == 0) {
            return null;
        }
        if (num.intValue() < 1000) {
            return num + " m";
        }
        return Math.round(num.intValue() / 1000.0d) + " km";
    }

    public static Radar parseRadar(String str) {
        // A null name fails here with NullPointerException before the switch.
        str.getClass();
        // Matching is exact and case-sensitive; an unknown name gives null.
        switch (str) {
            case "satellite":
                return Radar.SATELLITE;
            case "groundtemperature":
                return Radar.GROUND_TEMPERATURE;
            case "terrace":
                return Radar.TERRACE;
            case "satelliteeu":
                return Radar.SATELLITE_EU;
            case "pollen":
                return Radar.POLLEN;
            case "precipitationsum":
                return Radar.PRECIPITATION_SUM;
            case "raineu":
                return Radar.RAIN_EU;
            case "airquality":
                return Radar.AIR_QUALITY;
            case "mosquito":
                return Radar.MOSQUITO;
            case "temperatureeu":
                return Radar.TEMPERATURE_EU;
            case "uv":
                return Radar.UV;
            case "bbq":
                return Radar.BBQ;
            case "fog":
                return Radar.FOG;
            case "sun":
                return Radar.SUN;
            case "rain":
                // This is the only entry that differs from parseRadarFallback, which maps "rain"
                // to RAIN.
                return Radar.RAIN_LOCATION_EU;
            case "snow":
                return Radar.SNOW;
            case "wind":
                return Radar.WIND;
            case "temperature":
                return Radar.TEMPERATURE;
            case "humidity":
                return Radar.HUMIDITY;
            case "lightning":
                return Radar.THUNDER;
            case "cloudseu":
                return Radar.CLOUDS_EU;
            case "feeltemperature":
                return Radar.FEEL_TEMPERATURE;
            case "drizzle":
                return Radar.DRIZZLE;
            default:
                return null;
        }
    }

    public static Radar parseRadarFallback(String str) {
        str.getClass();
        switch (str) {
            case "satellite":
                return Radar.SATELLITE;
            case "groundtemperature":
                return Radar.GROUND_TEMPERATURE;
            case "terrace":
                return Radar.TERRACE;
            case "satelliteeu":
                return Radar.SATELLITE_EU;
            case "pollen":
                return Radar.POLLEN;
            case "precipitationsum":
                return Radar.PRECIPITATION_SUM;
            case "raineu":
                return Radar.RAIN_EU;
            case "airquality":
                return Radar.AIR_QUALITY;
            case "mosquito":
                return Radar.MOSQUITO;
            case "temperatureeu":
                return Radar.TEMPERATURE_EU;
            case "uv":
                return Radar.UV;
            case "bbq":
                return Radar.BBQ;
            case "fog":
                return Radar.FOG;
            case "sun":
                return Radar.SUN;
            case "rain":
                // Every other name maps exactly as in parseRadar.
                return Radar.RAIN;
            case "snow":
                return Radar.SNOW;
            case "wind":
                return Radar.WIND;
            case "temperature":
                return Radar.TEMPERATURE;
            case "humidity":
                return Radar.HUMIDITY;
            case "lightning":
                return Radar.THUNDER;
            case "cloudseu":
                return Radar.CLOUDS_EU;
            case "feeltemperature":
                return Radar.FEEL_TEMPERATURE;
            case "drizzle":
                return Radar.DRIZZLE;
            default:
                return null;
        }
    }

    /**
     * Builds a one-time request and returns it without submitting it. The only condition set here
     * is a connected network, and the trigger set is empty.
     */
    public static OneTimeRequest enqueueCampaignDelivery(String str, String str2) {
        Object emptyRequest = NetworkRequestWrapper.EMPTY;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        NetworkRequestWrapper networkRequest = new NetworkRequestWrapper(null);
        Set triggers = CollectionUtils.toSet(linkedHashSet);
        Object obj = SettingsRecord.DEFAULT;
        SettingsRecord settingsRecord = new SettingsRecord(networkRequest, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // sendCampaignDelivery reads these two keys back, so the names must match.
        linkedHashMap.put("END_POINT", str);
        linkedHashMap.put("BODY", str2);
        ValueTypes valueTypes = new ValueTypes(linkedHashMap);
        LongCodec.serialize(valueTypes);
        RequestBuilder builder = (OneTimeRequestBuilder) new OneTimeRequestBuilder(SwrveCampaignDeliveryWorker.class).setConstraints(settingsRecord);
        ((ForecastRecord) builder.spec).input = valueTypes;
        // A linear backoff of 3600000 ms, which is one hour, applies between retries.
        return (OneTimeRequest) ((OneTimeRequestBuilder) builder.setBackoff(SourceKind.LINEAR, 3600000L)).build();
    }

    /**
     * Hours times 3600 plus minutes times 60, e.g. 1 h 30 min gives 5400. A null argument throws
     * at getClass.
     */
    public static int durationToSeconds(AlertTime alertDuration) {
        alertDuration.getClass();
        return (int) (TimeUnit.HOURS.toSeconds(alertDuration.hour) + TimeUnit.MINUTES.toSeconds(alertDuration.minutes));
    }

    /**
     * Moves snowplowEvents.sqlite and its -wal and -shm files to the new name in the same
     * directory. Each rename runs only if the earlier ones succeeded, so when the WAL rename fails
     * the main file keeps its new name and the others keep the old one.
     */
    public static void renameSnowplowDatabase(Context context, String str) {
        File databasePath = context.getDatabasePath("snowplowEvents.sqlite");
        File databasePath2 = context.getDatabasePath("snowplowEvents.sqlite-wal");
        File databasePath3 = context.getDatabasePath("snowplowEvents.sqlite-shm");
        File parentFile = databasePath.getParentFile();
        File file = new File(parentFile, str);
        File file2 = new File(parentFile, str + "-wal");
        File file3 = new File(parentFile, str + "-shm");
        if (databasePath.renameTo(file) && databasePath2.renameTo(file2)) {
            databasePath3.renameTo(file3);
        }
    }

    @Override
    public Class getInputType() {
        // This matches parse, which reads from an InputStream.
        return InputStream.class;
    }

    @Override
    public void onStateChanged(MenuModel menu, boolean z) {
    }

    @Override
    public float getDefaultScale() {
        return 0.0f;
    }

    @Override
    public byte[] copyFrom(byte[] bArr, int i, int i2) {
        // i is the start offset and i2 the length, e.g. (arr, 2, 3) copies indices 2 to 4. If the
        // end passes the array's length, the copy is padded with zeros.
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    @Override
    public void onLevel(int i) {
    }

    // Uses the width ratio (upper 32 bits) of destination over source for both axes.
    @Override
    public long computeRatio(long j, long j2) {
        // Both arguments pack two floats into one long, with the width in the upper 32 bits. For a
        // source width of 200 and a destination width of 100, the ratio is 0.5.
        float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32)) / Float.intBitsToFloat((int) (j >> 32));
        // The same float bits go into both halves, so the horizontal and vertical scales are
        // equal. The mask stops sign extension of the lower int.
        long packed = (long) Float.floatToRawIntBits(intBitsToFloat) << 32 | Float.floatToRawIntBits(intBitsToFloat) & 0xffffffffL;
        int unset = ScaleFactors.UNSET;
        return packed;
    }

    @Override
    public Object getMacInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        // With no provider, the algorithm is looked up through the default provider list.
        return provider == null ? Mac.getInstance(str) : Mac.getInstance(str, provider);
    }

    @Override
    public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
        // Each call allocates a fresh bitmap, and nothing is reused from a pool.
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        // After this call, the bitmap's pixels are freed and the bitmap must not be drawn again.
        bitmap.recycle();
    }

    @Override
    public Object newList() {
        return new ArrayList<>();
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        // Any preference other than EditTextPreference throws ClassCastException. Null or empty
        // text shows the not_set string instead.
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        return TextUtils.isEmpty(editTextPreference.getText()) ? editTextPreference.mContext.getString(R.string.not_set) : editTextPreference.getText();
    }

    @Override
    public void layoutRtl(LayoutDensity density, int i, int[] iArr, Direction direction, int[] iArr2) {
        // Only Ltr passes false as the last flag; every other direction passes true.
        if (direction == Direction.Ltr) {
            Arrangements.placeSpaceBetween(i, iArr, iArr2, false);
        } else {
            Arrangements.placeSpaceBetween(i, iArr, iArr2, true);
        }
    }

    @Override
    public Bitmap createEmptyBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void onReset() {
    }

    @Override
    public Object newInputStream(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    @Override
    public void layoutLtr(int i, LayoutDensity density, int[] iArr, int[] iArr2) {
        // The vertical case always passes false, with no direction to consider.
        Arrangements.placeSpaceBetween(i, iArr, iArr2, false);
    }

    @Override
    public Object parse(Uri uri, InputStream inputStream) {
        try {
            // Only the first line is read. An empty stream gives readLine a null result, which is
            // passed to parseValue as is.
            return UtilConstants.parseValue(new BufferedReader(new InputStreamReader(inputStream)).readLine());
        } catch (Throwable th) {
            // Checked I/O errors leave the method unwrapped, with their original type.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public boolean canHandle(MenuModel menu) {
        return false;
    }

    @Override
    public String toString() {
        // Only kinds 7 and 13 have labels; any other kind uses Object's toString.
        switch (this.kind) {
            case 7:
                return "Arrangement#SpaceBetween";
            case 13:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    // Posts the stored campaign delivery; gives up after three attempts.
    public WorkResult sendCampaignDelivery(ValueTypes valueTypes, int i) {
        // i counts the attempts already made, so the fourth call (i = 3) fails without posting.
        if (i >= 3) {
            Logger.error("SwrveSDK: SwrveCampaignDelivery error. Exit. Attempts to resend campaign delivery has maxed out %s times", 3);
            return new FailureResult();
        }
        String a = valueTypes.getString("END_POINT");
        String a2 = valueTypes.getString("BODY");
        // A missing endpoint or body also ends in failure, and nothing is sent.
        if (StringChecks.isEmpty(a) || StringChecks.isEmpty(a2)) {
            Logger.error("SwrveSDK: SwrveCampaignDelivery error. Exit. Invalid endpoint:%s body:%s", a, a2);
            return new FailureResult();
        }
        int i2 = i + 1;
        // The first run (i = 0 gives run 1) sends the stored body as is. Later runs stamp the run
        // number, e.g. i = 1 sends runNumber 2.
        String addRunNumberToPayload = i2 <= 1 ? a2 : addRunNumberToPayload(i2, a2);
        RestClient client = new RestClient(60000);
        Logger.verbose("SwrveSDK: runNumber %s, sending campaign delivery post request with body:\n %s", i2, addRunNumberToPayload);
        DeliveryCallback callback = new DeliveryCallback(this, i2, addRunNumberToPayload);
        client.post(a, addRunNumberToPayload, callback);
        // The result is whatever the callback holds once post returns.
        return (WorkResult) callback.result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged and unwrapped, and the method
        // never returns. The RuntimeException return type only lets callers write throw before the
        // call.
        throw (T) thrown;
    }
}
