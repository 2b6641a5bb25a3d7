/*
 * Sends analytics page views through the comScore library and picks an ad group for ad requests. A
 * page view first gets ComScoreInfo through getComscoreInfo, which reuses the cached value for up
 * to ten minutes and otherwise fetches it on an IO thread and answers on the main thread. The
 * listener is called even when the fetch fails, with whatever was cached before, which may be
 * null. The label map is then filled from that info, the caller's custom labels, the subscription
 * state and the location stored in BuienradarLocationManager, and the same info is passed on to
 * LotameManager.
 */
package nl.elletec.buienradar.managers;

import android.os.Build;
import android.support.annotation.NonNull;

import com.comscore.analytics.comScore;
import com.valraro.tfnetworkutils.CallQueue;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.components.tracking.ExtraLabel;
import nl.elletec.buienradar.net.XlApi;
import nl.elletec.buienradar.pojo.api.ComScoreInfo;
import nl.elletec.buienradar.utilities.ComscoreUtils;

import timber.log.Timber;

public class ComscoreManager {

    public interface ComscoreListener {
        void onComscoreInfoRetrieved(ComScoreInfo comScoreInfo);
    }

    private static final int COMSCORE_LABEL_COUNT_FOR_MATCH_2 = 2;
    /**
     * Static, so it is shared by all instances. The ad group is drawn again only when getAdUnitId
     * builds an id that differs from this one.
     */
    private static String adUnitId;
    private final LotameManager lotameManager;
    private final PlusManager plusManager;
    private ComScoreInfo comscoreInfo;
    /**
     * Zero means nothing has been fetched yet, and isComscoreInfoFresh then returns false.
     */
    private long lastInfoTimeMillis;
    private String cachedRtlNav;
    private final CallQueue callQueue = new CallQueue();
    private final XlApi xlApi;
    private final BuienradarLocationManager locationManager;
    /**
     * Used only below API 21, where ThreadLocalRandom is unavailable.
     */
    private Random random = new Random();
    private String currentAdGroup;

    public ComscoreManager(
            XlApi xlApi,
            LotameManager lotameManager,
            BuienradarLocationManager buienradarLocationManager,
            PlusManager plusManager
    ) {
        this.xlApi = xlApi;
        this.lotameManager = lotameManager;
        locationManager = buienradarLocationManager;
        this.plusManager = plusManager;
    }

    /**
     * Example: isHomeNav true gives "/8932/buienradarapp.home/buienradar". Switching between home
     * and index draws a new group; repeated calls with the same flag keep the current group.
     */
    public String getAdUnitId(boolean isHomeNav) {
        String adUnitId = "/8932/buienradarapp." + (isHomeNav ? "home" : "index") + "/buienradar";
        if (!adUnitId.equals(ComscoreManager.adUnitId)) {
            ComscoreManager.adUnitId = adUnitId;
            currentAdGroup = pickAdGroup();
        }
        return ComscoreManager.adUnitId;
    }

    public String getCurrentAdGroup() {
        if (currentAdGroup == null) {
            currentAdGroup = pickAdGroup();
        }
        return currentAdGroup;
    }

    /**
     * Chooses an adGroup with roughly the following distribution:
     * - 9% ex bucket.
     * - 10% bc bucket
     * - 81% optimized bucket
     */
    private String pickAdGroup() {
        // Generate a random number between 0.00 and 0.97
        double adGroup = nextRandomBucket();
        // Example: a draw of 0.05 gives floor(5.0) = 5, so "ad_ex5"; 0.12 gives "ad_bc"; 0.50
        // gives "ad_opt".
        if (adGroup < 0.09) {
            // ex bucket
            return "ad_ex" + String.valueOf((int) Math.floor(adGroup * 100));
        } else if (adGroup < 0.19) {
            // bc bucket
            return "ad_bc";
        }
        // optimized bucket
        return "ad_opt";
    }

    private double nextRandomBucket() {
        // Both branches give 98 equally likely values, 0 to 97, scaled by 1/100.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return ThreadLocalRandom.current().nextInt(0, 98) / 100d;
        }
        return random.nextInt(98) / 100d;
    }

    public void getComscoreInfo(@NonNull ComscoreListener listener) {
        if (isComscoreInfoFresh()) {
            listener.onComscoreInfoRetrieved(comscoreInfo);
        } else {
            fetchComscoreInfo(listener);
        }
    }

    /**
     * 600000 ms is ten minutes. Info exactly ten minutes old still counts as fresh.
     */
    private boolean isComscoreInfoFresh() {
        return lastInfoTimeMillis != 0 &&
                currentTimeMillis() - lastInfoTimeMillis <= 600000L;
    }

    public String getCachedRtlNav() {
        return cachedRtlNav;
    }

    private long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    private void fetchComscoreInfo(@NonNull ComscoreListener listener) {
        // On error, comscoreInfo and lastInfoTimeMillis stay unchanged, so the next request
        // fetches again. Both callbacks run on the main thread.
        xlApi.getComscoreInfo(294457)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comScoreInfo -> {
                    lastInfoTimeMillis = currentTimeMillis();
                    comscoreInfo = comScoreInfo;
                    listener.onComscoreInfoRetrieved(comscoreInfo);
                }, throwable -> {
                    Timber.d(throwable, "Error while retrieving the comscore info");
                    listener.onComscoreInfoRetrieved(comscoreInfo);
                });
    }

    public void sendComscoreEvent(String nav, String type, Map<ExtraLabel, String> customLabels) {
        // Set before the info arrives, so it reflects the latest requested nav even while the
        // callback is still pending.
        cachedRtlNav = nav;
        getComscoreInfo(comScoreInfo -> {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("rtl_iv", String.valueOf(4));
            paramsMap.put("rtl_type", type);

            // Each label is stored under the key named by its ComScoreInfo.Label, which may differ
            // from the requested name.
            putComscoreLabel(paramsMap, comScoreInfo, "rtl_zender");
            putComscoreLabel(paramsMap, comScoreInfo, "rtl_source");
            putComscoreLabel(paramsMap, comScoreInfo, "rtl_temp");
            putComscoreLabel(paramsMap, comScoreInfo, "rtl_wind");
            putComscoreLabel(paramsMap, comScoreInfo, "rtl_neerslag");

            paramsMap.put("rtl_seizoen",
                    comScoreInfo != null && comScoreInfo.s4m != null ? comScoreInfo.s4m.season_key : "unknown");

            // Fall back to buienradar as source
            if (paramsMap.get("rtl_source") == null) {
                paramsMap.put("rtl_source", "buienradar");
            }

            paramsMap.put("rtl_device", BuienradarApplication.getInstance().isTablet() ? "tablet" : "phone");
            paramsMap.put("rtl_os", "android");
            // customLabels must not be null; a missing SETTING entry stores a null value.
            paramsMap.put("rtl_settings", customLabels.get(ExtraLabel.SETTING));
            paramsMap.put("rtl_s4mtag", "");
            paramsMap.put("rtl_noad", "n");
            paramsMap.put("rtl_pp", "buienradarapp");
            paramsMap.put("rtl_abstractkey", String.valueOf(294457));
            paramsMap.put("rtl_appversion", "6.1.5");
            paramsMap.put("rtl_userid", "");
            paramsMap.put("rtl_titel", nav);
            paramsMap.put("rtl_mp", "0");

            double[] comscoreLocation = locationManager.getComscoreLocation();
            // Only an array of exactly two elements is sent: index 0 as rtl_lns and index 1 as
            // rtl_lew.
            if (comscoreLocation != null && comscoreLocation.length == 2) {
                paramsMap.put("rtl_lns", String.valueOf(comscoreLocation[0]));
                paramsMap.put("rtl_lew", String.valueOf(comscoreLocation[1]));
            }
            paramsMap.put("rtl_ag", plusManager.hasSubscription() ? "1" : "0");
            paramsMap.put("rtl_ai", BuienradarApplication.getInstance().getAdId());
            paramsMap.put("rtl_ak", String.valueOf(7116));
            paramsMap.put("rtl_svod", "");


            String uuid = customLabels.get(ExtraLabel.CONTENT_ID);
            if (uuid == null) uuid = "";
            paramsMap.put("rtl_uuid", uuid);
            paramsMap.put("rtl_nav", nav);
            paramsMap.put("ns__t", String.valueOf(System.currentTimeMillis()));
            paramsMap.put("ns_st_st", "");
            paramsMap.put("nb_01", "rtl");
            paramsMap.put("nb_02", "buienradar");
            paramsMap.put("nb_03", "buienradarapp");
            paramsMap.put("nb_11", "app");
            paramsMap.put("nb_12", "buienradarapp");
            paramsMap.put("nb_21", "");
            paramsMap.put("nb_22", "N");
            paramsMap.put("nb_23", "N");
            paramsMap.put("nb_24", "N");

            // Example: source value "rtl" with nav "home" gives "rtl.home", which has one dot, so
            // nb_26 is empty. With nav "a.b" it gives "rtl.a.b", which has two dots, so nb_26 is
            // the full label. Without a source label, "buienradar" has no dots.
            String linkLabel = "buienradar";
            ComScoreInfo.Label sourceLabel = comScoreInfo != null ? comScoreInfo.getComscoreLabel("rtl_source") : null;
            if (sourceLabel != null) {
                linkLabel = sourceLabel.value + "." + nav;
            }

            paramsMap.put("nb_25", ComscoreUtils.trimOnMatch(linkLabel, ".", COMSCORE_LABEL_COUNT_FOR_MATCH_2));


            paramsMap.put("nb_26",
                    ComscoreUtils.countMatches(linkLabel, ".") < 2 ? "" : linkLabel);
            paramsMap.put("nb_27", "weer en verkeer");
            paramsMap.put("nb_28", type);
            paramsMap.put("nb_29", "general");
            paramsMap.put("nb_30", "");

            // nav is appended to the pixel URL as it is. The URL is set globally before the view
            // is sent, and Lotame tracking runs after it.
            String pixelUrl = "http://nl.sitestat.com/rtlnl/buienradarapp/s?" + nav;
            comScore.setPixelURL(pixelUrl);
            comScore.view(paramsMap);
            lotameManager.trackEvent(type, comScoreInfo);
        });
    }

    /**
     * Example: asking for "rtl_temp" when its label has comscore key "k" stores k → value; with no
     * label, or a null info, it stores "rtl_temp" → "".
     */
    private void putComscoreLabel(HashMap<String, String> map, ComScoreInfo comScoreInfo, String label) {
        if (comScoreInfo == null) {
            map.put(label, "");
            return;
        }
        ComScoreInfo.Label comscoreLabel = comScoreInfo.getComscoreLabel(label);
        if (comscoreLabel != null) {
            map.put(comscoreLabel.comscore, comscoreLabel.value);
        } else {
            map.put(label, "");
        }
    }

    public void startLotameTracking() {
        this.lotameManager.startLotameTracking();
    }

    public void setCachedRtlNav(String cachedRtlNav) {
        this.cachedRtlNav = cachedRtlNav;
    }
}
