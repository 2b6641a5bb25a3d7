/*
 * Sends Adobe Analytics page views: trackPage builds a page name and a flat label map, then passes
 * both to Analytics.trackState. Most label values come from ComScoreInfo, which init loads from
 * the TrackingRepository into the shared comScoreInfo field, and the constructor starts that load
 * itself. Until the load finishes, or when it fails and init emits false, every label looked up
 * through getLabelValue falls back to not_set. Every value passes through normalizeValue before
 * sending, so Adobe receives lowercase text without quotes or commas, and never an empty or null
 * value.
 */
package nl.elletec.buienradar.components.tracking.adobe;

import android.content.Context;
import android.text.TextUtils;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.components.tracking.ExtraLabel;
import nl.elletec.buienradar.components.tracking.PageType;
import nl.elletec.buienradar.components.tracking.TrackingRepository;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.pojo.api.ComScoreInfo;
import nl.elletec.buienradar.utilities.ComscoreUtils;
import nl.elletec.buienradar.utilities.TabletUtils;

import timber.log.Timber;

public class AdobeTrackingController {

    private final TrackingRepository trackingRepository;
    private final PlusManager plusManager;
    private final Context context;
    /**
     * Null until the repository's first emission arrives; each later emission replaces it.
     */
    private ComScoreInfo comScoreInfo;

    public AdobeTrackingController(Context context, TrackingRepository trackingRepository, PlusManager plusManager) {
        this.trackingRepository = trackingRepository;
        this.plusManager = plusManager;
        this.context = context;
        // The result is ignored; repository errors already become false inside init, so the error
        // handler only logs what escapes that.
        init().subscribe(success -> {}, Timber::d);
    }

    public Observable<Boolean> init() {
        // Gives the Adobe SDK its context before any tracking call can run.
        Config.setContext(context);
        // doOnNext stores each ComScoreInfo before it maps to true; onErrorResumeNext replaces any
        // failure with a single false and leaves comScoreInfo as it was.
        return trackingRepository.getComscoreInfo().doOnNext(info -> comScoreInfo = info).map(info -> true).onErrorResumeNext(
                Observable.just(false));
    }

    public void trackPage(String navigationBreadCrumb, PageType pageType, Map<ExtraLabel, String> extraLabels) {
        Analytics.trackState(buildPageName(navigationBreadCrumb, pageType), buildTrackingData(navigationBreadCrumb, pageType, extraLabels));
    }

    /**
     * Example: breadcrumb home and a page type named radar give home.radar, which becomes
     * app.home.radar with source app. Before the info loads, getLabelValue yields not_set, which
     * also becomes the prefix: not_set.home.radar.
     */
    private String buildPageName(String navigationBreadCrumb, PageType pageType) {
        String pageName = navigationBreadCrumb + "." + pageType.getName();
        String source = getLabelValue("cd.source");
        return !TextUtils.isEmpty(source) ? source + "." + pageName : pageName;
    }

    /**
     * The steps write disjoint keys, so their order does not change the result; values stay raw
     * strings, possibly null, until toObjectMap normalizes them all at once.
     */
    private Map<String, Object> buildTrackingData(String navigationBreadCrumb, PageType pageType, Map<ExtraLabel, String> extraLabels) {
        Map<String, String> labels = new HashMap<>();
        addPageLabels(labels, pageType, extraLabels);
        addUserLabels(labels);
        addNavigationLabels(labels, navigationBreadCrumb, pageType);
        addPageNameLabels(labels, navigationBreadCrumb, pageType);
        addDebugLabels(labels);
        return toObjectMap(labels);
    }

    /**
     * extraLabels must not be null, because it is read without a check; missing entries give null
     * values that later become not_set.
     */
    private void addPageLabels(Map<String, String> map, PageType type, Map<ExtraLabel, String> extraLabels) {
        map.put("cd.station", getLabelValue("cd.station"));
        map.put("cd.season", getLabelValue("cd.season"));
        map.put("cd.source", getLabelValue("cd.source"));
        // cd.sitename repeats the cd.source value.
        map.put("cd.sitename", getLabelValue("cd.source"));
        map.put("cd.repository_id", getLabelValue("cd.repository_id"));

        map.put("cd.rtl_device", TabletUtils.isTablet(context) ? "tablet" : "phone");
        map.put("cd.abstractkey", String.valueOf(294457));
        map.put("cd.publicationpoint", "buienradarapp");

        map.put("cd.rtl_os", "android");

        map.put("cd.user_settings", extraLabels.get(ExtraLabel.SETTING));

        // The content id is sent only for article pages; for other types the key is absent.
        if (type == PageType.ARTICLE) map.put("cd.contentid", extraLabels.get(ExtraLabel.CONTENT_ID));

        map.put("app_version", "6.1.5");
    }

    private void addUserLabels(Map<String, String> map) {
        map.put("cd.logged_in", "0");
        map.put("cd.rtl_userid", "not_set");
        map.put("cd.ak", String.valueOf(7116));
        map.put("cd.aj", "not_set");
        // A null ad id reaches Adobe as not_set after normalization.
        map.put("cd.ai", BuienradarApplication.getInstance().getAdId(true));
    }

    private void addNavigationLabels(Map<String, String> map, String navigationBreadCrumb, PageType type) {
        map.put("cd.nb01", "rtl");
        map.put("cd.nb02", "buienradar");
        map.put("cd.nb11", "app");
        map.put("cd.nb12", "buienradarapp");
        map.put("cd.nb21", "not_set");
        // Uppercase constants such as N here reach Adobe lowercased by normalizeValue.
        map.put("cd.nb22", "N");
        map.put("cd.nb23", "N");

        // Example: source app and breadcrumb home.radar give app.home.radar, or not_set.home.radar
        // before ComScoreInfo loads.
        String fullBreadCrumb = String.format("%s.%s", getLabelValue("cd.source"), navigationBreadCrumb);

        map.put("cd.nb25", ComscoreUtils.trimOnMatch(fullBreadCrumb, ".", 2));
        // The full breadcrumb is kept only when ComscoreUtils reports at least two dots.
        // app.home.radar qualifies, and app.home gives not_set.
        map.put("cd.nb26", ComscoreUtils.countMatches(fullBreadCrumb, ".") < 2 ? "not_set" : fullBreadCrumb);
        map.put("cd.nb27", "weer en verkeer");
        map.put("cd.nb28", type.getName());
        map.put("cd.nb29", "not_set");
        map.put("cd.nb30", "not_set");
    }

    private void addPageNameLabels(Map<String, String> map, String navigationBreadCrumb, PageType type) {
        map.put("cd.page_type", type.getName());
        map.put("cd.navigation_breadcrumb", navigationBreadCrumb);
        map.put("cd.title", "not_set");
        map.put("cd.rtl_svod", "none");
        // Recomputes the same name that trackPage passes to trackState, so the two always agree.
        map.put("cd.pagename", buildPageName(navigationBreadCrumb, type));
        // Without a subscription, cd.am is left out of the map entirely rather than sent as
        // not_set.
        if (plusManager.hasSubscription()) {
            map.put("cd.am", "1");
        }
    }

    private void addDebugLabels(Map<String, String> map) {
        if ("release".equals("debug")) {
            map.put("cd.rtl_adobe", "0");
        } else if ("release".equals("acceptance")) {
            map.put("cd.rtl_adobe", "1");
        }
    }

    /**
     * Returns not_set in three cases: no ComScoreInfo yet, no label with that name, or a label
     * with an empty value. The result is therefore never null or empty.
     */
    private String getLabelValue(String labelName) {
        if (comScoreInfo != null) {
            ComScoreInfo.Label adobeLabel = comScoreInfo.getAdobeLabel(labelName);
            if (adobeLabel != null && !TextUtils.isEmpty(adobeLabel.value)) {
                return adobeLabel.value;
            }
        }
        return "not_set";
    }

    /**
     * Copies into a Map of String to Object because that is the type trackState takes, normalizing
     * every value on the way.
     */
    private static Map<String, Object> toObjectMap(Map<String, String> map) {
        Map<String, Object> objectMap = new HashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String value = entry.getValue();
            objectMap.put(entry.getKey(), normalizeValue(value));
        }
        return objectMap;
    }

    private static String normalizeValue(String value) {
        // Example: the value Foo, "Bar" with surrounding spaces is trimmed, lowercased to foo,
        // "bar", and stripped to foo bar.
        String normalized = (value == null ? "" : value).trim()
                // lowercase the value
                .toLowerCase()
                // remove all double quotes
                .replace("\"", "")
                // remove all commas
                .replace(",", "");
        // Null, blank, and values made only of quotes and commas all end as not_set.
        return TextUtils.isEmpty(normalized) ? "not_set" : normalized;
    }

}
