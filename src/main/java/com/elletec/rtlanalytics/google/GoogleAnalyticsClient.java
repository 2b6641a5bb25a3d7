/*
 * Sends analytics events to the Google Tag Manager data layer and can report each one to an
 * optional listener. The constructor gets the shared TagManager, starts loading the container by
 * id and stores the loaded holder in ContainerHolderSingleton. Each public track method fills a
 * map keyed by TagField constants and hands it to submit. submit adds the login and premium state
 * from BackendSettings, pushes the map and, if a Listener was set, passes it a readable summary of
 * the event.
 */
package com.elletec.rtlanalytics.google;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;
import com.elletec.networklayer.BackendSettings;
import com.elletec.networklayer.R;
import com.elletec.networklayer.inject.BackendInjector;
import com.elletec.networklayer.utils.ContainerHolderSingleton;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GoogleAnalyticsClient {
    private static final String LOG_TAG = "GoogleAnalyticsClient";

    /**
     * Constants used as data-layer keys. TYPE holds the key "event", under which each map stores
     * its event name, such as "openScreen".
     */
    public @interface TagField {
        String TYPE = "event";
        String USER_ID = "rtl_userid";
        String PREMIUM = "Premium";
        String CATEGORY = "eventCategory";
        String ACTION = "eventAction";
        String LABEL = "eventLabel";
        String SCREEN_NAME = "screenName";
        String RECOMMENDATION_TYPE = "Recommendation Type";
        String POSITIE_VIDEOLINK = "Positie Videolink";
    }

    private final TagManager mTagManager;

    private Listener mListener;
    private BackendSettings mBackendSettings;

    /**
     * Returns before the container is loaded. The result arrives later through the callback, and
     * only the callback touches ContainerHolderSingleton.
     */
    public GoogleAnalyticsClient(Context context, String containerId) {
        mTagManager = TagManager.getInstance(context);
        mTagManager.setVerboseLoggingEnabled(true);

        mBackendSettings = BackendInjector.getBackendComponent().backendSettings();

        // R.raw.gtm is the container bundled with the app, passed as the default resource for this
        // load.
        PendingResult<ContainerHolder> pending = mTagManager.loadContainerPreferFresh(containerId, R.raw.gtm);
        // The callback waits at most 2 seconds for the container.
        pending.setResultCallback(containerHolder -> {
                    ContainerHolderSingleton.setContainerHolder(containerHolder);
                    // The holder is stored even when loading failed, so later readers of the
                    // singleton may get an unsuccessful holder.
                    if (!containerHolder.getStatus().isSuccess()) {
                        Log.e(LOG_TAG, "failure loading container");
                    } else {
                        ContainerHolderSingleton.setContainerHolder(containerHolder);
                        containerHolder.setContainerAvailableListener((containerHolder1, s) -> Log.d(LOG_TAG, "TagManager Container Available"));
                    }
                },
                2, TimeUnit.SECONDS);
    }

    public void setGTMListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * Track a screen, with name
     */
    public void trackScreen(String nav) {
        final Map<String, Object> map = new HashMap<>(2);
        map.put(TagField.TYPE, "openScreen");
        map.put(TagField.SCREEN_NAME, nav);
        submit(map);
    }

    /**
     * Create a generic event, with the following category, action and label
     */
    public void trackEvent(String action, String screenname, String label) {
        final Map<String, Object> map = new HashMap<>();
        map.put(TagField.TYPE, "trackEvent");
        map.put(TagField.ACTION, action);
        map.put(TagField.CATEGORY, screenname);
        map.put(TagField.LABEL, label);
        submit(map);
    }

    /**
     * Create a generic video link event, with the screen name as category, action and label
     */
    public void trackVideoLink(String action, String screenname, String label) {
        final Map<String, Object> map = new HashMap<>();
        map.put(TagField.TYPE, "trackEvent");
        map.put(TagField.ACTION, action);
        map.put(TagField.CATEGORY, screenname);
        map.put(TagField.LABEL, label);
        submit(map);
    }

    /**
     * Create a specific video link event, with the screen name as category, action and label, as well as the recommendationtype and position
     */
    public void trackVideoLink(String action, String screenname, String label, String recommendationType, String position) {
        final Map<String, Object> map = new HashMap<>();
        map.put(TagField.TYPE, "trackEvent");
        map.put(TagField.ACTION, action);
        map.put(TagField.CATEGORY, screenname);
        map.put(TagField.LABEL, label);
        map.put(TagField.RECOMMENDATION_TYPE, recommendationType);
        map.put(TagField.POSITIE_VIDEOLINK, position);
        submit(map);
    }

    /**
     * Create a video tracking event
     */
    public void trackVideoEvent(String action, String category, String label) {
        final Map<String, Object> map = new HashMap<>();
        // Differs from trackEvent only in the event name, "trackVideo".
        map.put(TagField.TYPE, "trackVideo");
        map.put(TagField.ACTION, action);
        map.put(TagField.CATEGORY, category);
        map.put(TagField.LABEL, label);
        submit(map);
    }

    private void submit(Map<String, Object> map) {
        if(mTagManager == null) {
            Log.e(LOG_TAG, "Tried to submit a GTM event but TagManager isn't initialized yet.");
        } else {
            // Logged-out users get the fixed id "niet-ingelogd". Both values are read from
            // BackendSettings at submit time, not when the event is built.
            map.put(TagField.USER_ID, mBackendSettings.getIsLoggedIn() ? mBackendSettings.getUserId() : "niet-ingelogd");
            map.put(TagField.PREMIUM, mBackendSettings.getHasPremium() ? "premium" : "non-premium");

            // The map is pushed before the listener is told. The listener gets only the summary
            // string, never the map.
            mTagManager.getDataLayer().push(map);
            if(mListener != null) {
                mListener.eventSubmitted(getAnalyticsString(map));
            }
        }
    }

    /**
     * Appends the fields in a fixed order, whatever the insertion order was. For example,
     * trackScreen("home") from a logged-out, non-premium user gives "openScreen: screenName: home;
     * rtl_userid: niet-ingelogd; Premium: non-premium; ". Keys whose value is null still pass
     * containsKey, so they print as "null".
     */
    private String getAnalyticsString(Map<String, Object> map) {
        String returnString = map.get(TagField.TYPE).toString() + ": ";
        if(map.containsKey(TagField.CATEGORY)) {
            returnString += TagField.CATEGORY + ": " + map.get(TagField.CATEGORY) + "; ";
        }
        if(map.containsKey(TagField.ACTION)) {
            returnString += TagField.ACTION + ": " + map.get(TagField.ACTION) + "; ";
        }
        if(map.containsKey(TagField.LABEL)) {
            returnString += TagField.LABEL + ": " + map.get(TagField.LABEL) + "; ";
        }
        if(map.containsKey(TagField.SCREEN_NAME)) {
            returnString += TagField.SCREEN_NAME + ": " + map.get(TagField.SCREEN_NAME) + "; ";
        }
        if(map.containsKey(TagField.USER_ID)) {
            returnString += TagField.USER_ID + ": " + map.get(TagField.USER_ID) + "; ";
        }
        if(map.containsKey(TagField.PREMIUM)) {
            returnString += TagField.PREMIUM + ": " + map.get(TagField.PREMIUM) + "; ";
        }
        if(map.containsKey(TagField.RECOMMENDATION_TYPE)) {
            returnString += TagField.RECOMMENDATION_TYPE + ": " + map.get(TagField.RECOMMENDATION_TYPE) + "; ";
        }
        if(map.containsKey(TagField.POSITIE_VIDEOLINK)) {
            returnString += TagField.POSITIE_VIDEOLINK + ": " + map.get(TagField.POSITIE_VIDEOLINK) + "; ";
        }
        return returnString;
    }

    /**
     * Set through setGTMListener. It is called once for each event, after that event's map has
     * been pushed.
     */
    public interface Listener {
        void eventSubmitted(String gtmEventInfo);
    }
}
