package com.elletec.rtlanalytics.tracking;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.comscore.analytics.comScore;
import com.lotame.android.CrowdControl;
import com.elletec.networklayer.api.XlApi;
import com.elletec.networklayer.pojo.rtl.Label;
import com.elletec.networklayer.pojo.rtl.LabelResponse;
import com.elletec.rtlanalytics.RtlAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * This class can be used to compose an analytics event for submission.
 */
@SuppressWarnings("WeakerAccess")
public class TrackingEventBuilder {

    /** Constant entries that are the same in every event. */
    private static final Map<String, String> sPredefinedLabelEntries;
    static {
        // These are copied into every builder before any other field, so a later put with the same
        // key, including a comScore label, overrides them.
        Map<String, String> tempMap = new HashMap<>(6);
        tempMap.put("rtl_iv", "4");
        tempMap.put("rtl_os", "android");
        tempMap.put("rtl_settings", "");
        tempMap.put("rtl_s4mtag", "");
        sPredefinedLabelEntries = Collections.unmodifiableMap(tempMap);
    }

    private final boolean mScreenEvent;
    private final HashMap<String, String> mEntries;
    private final XlApi mXlApi;
    private final CrowdControl mLotameClient;
    private final Map<String, String> mLotameCtaxKeys;
    private final List<String> mLotameKeys;

    // Package private constructor so that this class can only be constructed through TrackingClient.
    /*package*/ TrackingEventBuilder(String appName, CrowdControl lotameClient, boolean isTablet, XlApi xlApi, boolean screenEvent, String navigation, @Nullable String pageType) {
        mLotameClient = lotameClient;
        mXlApi = xlApi;
        mScreenEvent = screenEvent;
        // Leaves room for the predefined entries plus the fields added by the constructor and the
        // with... methods.
        mEntries = new HashMap<>(sPredefinedLabelEntries.size() + 14);
        mEntries.putAll(sPredefinedLabelEntries);

        mEntries.put("rtl_pp", appName);
        mEntries.put("rtl_nav", navigation);
        mEntries.put("rtl_device", isTablet ? "tablet" : "phone");

        // This is read from the RtlAnalytics singleton once at construction, so the id is fixed
        // for this event.
        mEntries.put("rtl_ak", RtlAnalytics.get().getLotameUserId());

        mLotameCtaxKeys = setupLotameCtaxKeys();
        mLotameKeys = setupLotameKeys();

        // Only screen events carry rtl_type. Click events leave it unset, so withNoboTags skips
        // nb_28 for them.
        if (mScreenEvent) {
            if (pageType == null) {
                throw new IllegalStateException("Screen events must have a screen type.");
            }

            mEntries.put("rtl_type", pageType);
        }
    }

    /**
     * Maps comScore keys to Lotame ctax category names. Only keys also listed in setupLotameKeys
     * are ever sent, so of these only rtl_seizoen and rtl_uuid go out as ctax.
     */
    private Map<String, String> setupLotameCtaxKeys() {
        final Map<String, String> lotameKeys = new HashMap<>();
        lotameKeys.put("rtl_nav", "Nav");
        lotameKeys.put("rtl_seizoen", "Season");
        lotameKeys.put("ns_st_ep", "Episode");
        lotameKeys.put("ns_st_ge", "Genre");
        lotameKeys.put("rtl_titel", "Titel");
        lotameKeys.put("rtl_subclass", "Subclass");
        lotameKeys.put("ns_st_ci", "Ui");
        lotameKeys.put("sko_prid", "Episode Key");
        lotameKeys.put("ns_st_mv", "playerversion");
        lotameKeys.put("rtl_uuid", "Uuid");
        return lotameKeys;
    }

    /**
     * This is the allow-list of keys that submitToLotame forwards to Lotame.
     */
    private List<String> setupLotameKeys() {
        List<String> lotameKeys = new ArrayList<>();
        lotameKeys.add("rtl_pp");
        lotameKeys.add("rtl_type");
        lotameKeys.add("rtl_source");
        lotameKeys.add("rtl_seizoen");
        lotameKeys.add("rtl_uuid");
        lotameKeys.add("ns_st_st");
        lotameKeys.add("rtl_device");
        lotameKeys.add("rtl_os");
        return lotameKeys;
    }

    /**
     * Begin an enrichment by adding the comscore info to this event.
     *
     * Returns an Enricher instance, which can be used to start a network request.
     */
    @CheckResult
    public Enricher enrichWithComScoreInfo() {
        return Enricher.enrich(this);
    }

    /**
     * Begin an enrichment by adding the comscore info to this event with season
     * and abstract keys to resolve ambiguity.
     *
     * Returns an Enricher instance, which can be used to start a network request.
     */
    @CheckResult
    public Enricher enrichWithComScoreInfo(String abstractKey, String seasonKey) {
        return Enricher.enrich(this, abstractKey, seasonKey);
    }

    /**
     * Adds the given comscore labels to the data.
     */
    @CheckResult
    public TrackingEventBuilder withComScoreInfo(LabelResponse labels) {
        // Labels are put after all existing entries, so a label with the same key replaces any
        // predefined or previously set value.
        for (Label label : labels.labels) {
            mEntries.put(label.comscore, label.value);
        }

        return this;
    }

    @CheckResult
    public TrackingEventBuilder withNoboTags() {
        mEntries.put("nb_01", "rtl");
        mEntries.put("nb_02", "rtlxl");

        mEntries.put("nb_11", "app");
        mEntries.put("nb_12", mEntries.get("rtl_pp"));

        mEntries.put("nb_21", "");
        mEntries.put("nb_22", "");
        mEntries.put("nb_23", "");

        mEntries.put("nb_27", "beeld geluid");
        mEntries.put("nb_29", "general");

        // Logged-in state as Y/N
        mEntries.put("nb_24", mEntries.get("rtl_mp").equals("0") ? "N" : "Y");

        final String type = mEntries.get("rtl_type");
        if (!TextUtils.isEmpty(type)) {
            mEntries.put("nb_28", type.equals("article") ? "article" : "index");
        }

        final String navigation = mEntries.get("rtl_nav");
        final String[] navigationParts = navigation.split("\\.");
        // For "a.b.c.d", nb_25 is "a.b" and nb_26 is "a.b.c". split drops trailing empty strings,
        // so a label made only of dots, such as "...", yields no parts.
        if (navigationParts.length >= 3) {
            // The first two and the first three parts of the navigation label, respectively.
            mEntries.put("nb_25", String.format("%s.%s", navigationParts[0], navigationParts[1]));
            mEntries.put("nb_26", String.format("%s.%s.%s", navigationParts[0], navigationParts[1], navigationParts[2]));
        } else if (navigationParts.length == 1 || navigationParts.length == 2) {
            // Short nav labels are used as they are for both values.
            mEntries.put("nb_25", navigation);
            mEntries.put("nb_26", navigation);
        } else {
            // Nav labels without any parts get empty defaults.
            mEntries.put("nb_25", "");
            mEntries.put("nb_26", "");
        }
        return this;
    }

    @CheckResult
    public TrackingEventBuilder withAdId(String adId) {
        mEntries.put("rtl_ai", adId);
        return this;
    }

    @CheckResult
    public TrackingEventBuilder withUserInfo(boolean loggedIn, @Nullable String userId) {
        mEntries.put("rtl_mp", loggedIn ? "1" : "0");
        // A null id is stored as an empty string, so rtl_userid always has a non-null value.
        mEntries.put("rtl_userid", userId == null ? "" : userId);
        return this;
    }

    @CheckResult
    public TrackingEventBuilder withVideoInfo(String uuid, String title) {
        mEntries.put("rtl_uuid", uuid);
        mEntries.put("rtl_titel", title);
        return this;
    }

    /**
     * The timestamp is refreshed on every call, so submitting the same builder twice sends two
     * events with different ns__t values. Screen events go to comScore as views and clicks as
     * hidden events; Lotame receives both.
     */
    public void submit() {
        setTimestampToNow();

        if (mScreenEvent) {
            comScore.view(mEntries);
        } else {
            comScore.hidden(mEntries);
        }

        submitToLotame();
    }

    private void submitToLotame() {
        // ns_st_st mirrors rtl_zender. When rtl_zender is unset the value is null, and the entry
        // is skipped below.
        mEntries.put("ns_st_st", mEntries.get("rtl_zender"));
        for (Map.Entry<String, String> extra : mEntries.entrySet()) {
            if (extra.getKey() == null || extra.getValue() == null) {
                continue;
            }
            // Only allow-listed keys with an rtl_, sko_ or ns_ prefix are sent. A key with a ctax
            // name is sent under ctax, e.g. "Season^rtl_seizoen:3"; any other key is sent under
            // genp as "rtl_pp:value".
            if (mLotameKeys.contains(extra.getKey()) && (extra.getKey().startsWith("rtl_") || extra.getKey().startsWith("sko_") || extra.getKey().startsWith("ns_"))) {
                if (mLotameCtaxKeys.get(extra.getKey()) != null) {
                    String value = String.format("%s^%s:%s", mLotameCtaxKeys.get(extra.getKey()), extra.getKey(), extra.getValue());
                    mLotameClient.add("ctax", value);
                } else {
                    String value = String.format("%s:%s", extra.getKey(), extra.getValue());
                    mLotameClient.add("genp", value);
                }
            }
        }
        // bcp() runs on a new thread for each submission so the caller is not blocked. Nothing is
        // sent when the client is not initialized, and an IOException is only logged.
        final Runnable lotameRunnable = new Runnable() {
            @Override
            public void run() {
                if (mLotameClient.isInitialized()) {
                    try {
                        mLotameClient.bcp();
                    } catch (IOException e) {
                        Log.w("TrackingEventBuilder", "Lotame returned an IOException.");
                    }
                }
            }
        };
        new Thread(lotameRunnable).start();
    }

    /**
     * Returns a read-only view backed by the live entries, so it reflects later changes to the
     * builder.
     */
    public Map<String, String> getEventData() {
        return Collections.unmodifiableMap(mEntries);
    }

    private void setTimestampToNow() {
        mEntries.put("ns__t", Long.toString(System.currentTimeMillis()));
    }

    /**
     * The Enricher class will add the comscore labels using additional network calls, after which
     * it will submit the event. It is important to note that it is required to tell the Enricher
     * what it will do once it fails. This is done through an {@link ErrorListener}.
     *
     * When the network calls succeed, the event will be submitted automatically. If the network
     * calls fail, it is up to the onError() implementation to decide whether it will submit the
     * event itself or not. It is of course also valid not to submit.
     */
    public static class Enricher {

        public interface Submitter {
            void submit();
        }

        public interface ErrorListener {
            void onErrorResponse(TrackingEventBuilder event, int code, @Nullable ResponseBody responseBody);
            void onFailure(TrackingEventBuilder event, Throwable throwable);
        }

        private final TrackingEventBuilder mEventBuilder;
        private final XlApi mXlApi;
        @Nullable private final String mAbstractKey;
        @Nullable private final String mSeasonKey;

        private Enricher(TrackingEventBuilder eventBuilder, XlApi xlApi) {
            this(eventBuilder, xlApi, null, null);
        }

        private Enricher(TrackingEventBuilder eventBuilder, XlApi xlApi, @Nullable String abstractKey, @Nullable String seasonKey) {
            this.mEventBuilder = eventBuilder;
            this.mXlApi = xlApi;
            this.mAbstractKey = abstractKey;
            this.mSeasonKey = seasonKey;
        }

        @CheckResult
        public static Enricher enrich(TrackingEventBuilder eventBuilder) {
            return new Enricher(eventBuilder, eventBuilder.mXlApi);
        }

        @CheckResult
        public static Enricher enrich(TrackingEventBuilder eventBuilder, String abstractKey, String seasonKey) {
            return new Enricher(eventBuilder, eventBuilder.mXlApi, abstractKey, seasonKey);
        }

        @CheckResult
        public Submitter onError(@NonNull ErrorListener errorListener) {
            // Nothing happens until submit() is called, and each call starts a new request.
            // Results are observed on the main thread, so the enriched submit and both listener
            // callbacks run there. A null response is reported through onErrorResponse with code 0
            // and no body.
            return () -> getComscoreLabels(response -> {
                if (response != null) {
                    // Our labels are usable. Enrich and submit the event.
                    mEventBuilder.withComScoreInfo(response).submit();
                } else {
                    // We received no labels. Propagate to the error listener.
                    errorListener.onErrorResponse(mEventBuilder, 0, null);
                }
            }, throwable -> errorListener.onFailure(mEventBuilder, throwable));
        }

        /**
         * Picks the request by which keys are set. Without an abstract key it uses the unkeyed
         * call and ignores any season key. An abstract key alone uses the one-key call, and both
         * keys use the two-key call. The request itself runs on the io scheduler.
         */
        private Subscription getComscoreLabels(Action1<LabelResponse> action, Action1<Throwable> throwableAction) {
            if (TextUtils.isEmpty(mAbstractKey)) {
                return mXlApi.getComscoreLabels()
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(action, throwableAction);
            } else if (TextUtils.isEmpty(mSeasonKey)) {
                return mXlApi.getComscoreLabels(mAbstractKey)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(action, throwableAction);
            } else {
                return mXlApi.getComscoreLabels(mAbstractKey, mSeasonKey)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(action, throwableAction);
            }
        }

    }

}
