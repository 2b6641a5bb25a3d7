package com.conviva.imasdkinterface;

import android.content.Context;

import com.conviva.api.ContentMetadata;
import com.conviva.api.SystemSettings;
import com.conviva.internal.ModuleInterface;
import com.conviva.sdk.ConvivaAdAnalytics;
import com.conviva.sdk.ConvivaAnalytics;
import com.conviva.sdk.ConvivaSdkConstants;
import com.conviva.sdk.ConvivaVideoAnalytics;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * CVAIMASdkModule class.
 */
public class CVAIMASdkModule extends CVAIMASdkListener implements ModuleInterface {
    /**
     * Reported to the ad analytics as "moduleVersion" in the ad player info.
     */
    public static final String version = "4.0.2.124";

    private ConvivaVideoAnalytics videoAnalytics;
    private ConvivaAdAnalytics adAnalytics;
    private Context context;

    private boolean slateMonitoring;

    private ConvivaAdAnalytics slateAnalytics;


    @Override
    public void initializeModule(){
        // Player info is pushed only to the ad or slate analytics that exist at this moment.
        setAdPlayerNameAndVersion("Google IMA SDK", "3.19.4");
    }

    @Override
    protected void skipAd() {
        // Skipping an ad with no ad analytics does nothing.
        if (adAnalytics == null ) {
            return;
        }
        adAnalytics.reportAdSkipped();
    }

    /**
     * Releases this library and performs necessary clean up.
     * */
    @Override
    public void releaseModule() {
        cleanup();
    }

    @Override
    protected void cleanup() {
        // The ad and video analytics come from the caller, so only the references are dropped. The
        // slate analytics was built by this module, so it is released here.
        super.cleanup();
        adAnalytics = null;
        videoAnalytics = null;
        if(null != slateAnalytics) {
            slateAnalytics.release();
            slateAnalytics = null;
        }
    }

    /**
     * Creates a module that is connected to the given video analytics's content session.
     *
     * @param _context Android context used to build the slate analytics.
     * @param adsLoader IMA SDK's Ad Loader interface
     * @param adTagUrlMap Map that has single entry with "Conviva.ad_tag_url" key and url string as value
     * @param _adAnalytics Conviva ad analytics instance.
     * @param _videoAnalytics Conviva video analytics instance on which stream is being played.
     */
    public CVAIMASdkModule(Context _context, Object adsLoader, final Map<String, Object> adTagUrlMap,
                         ConvivaAdAnalytics _adAnalytics, ConvivaVideoAnalytics _videoAnalytics) {
        // The content session id is -1 when no video analytics is given. The adsLoader argument
        // must be an AdsLoader or the cast throws ClassCastException.
        super((AdsLoader) adsLoader,
                (null != _videoAnalytics) ?  _videoAnalytics.getSessionId() : -1, adTagUrlMap);

        adAnalytics = _adAnalytics;
        videoAnalytics = _videoAnalytics;
        context = _context;
    }

    /**
     * @return ConvivaAdAnalytics return the ad analytics session
     */
    public ConvivaAdAnalytics getAnalyticsForSlate(){
        // Each call builds a new ad analytics bound to the current video analytics. cleanup()
        // releases only the one stored in slateAnalytics.
        return ConvivaAnalytics.buildAdAnalytics(context, videoAnalytics);
    }

    /**
     * Get the content metadata needed for the conviva video session
     *
     * @return map of metadata used for the conviva video session
     */
    @Override
    protected Map<String, Object> getConentMetadata() {
        if (null != videoAnalytics) {
            return videoAnalytics.getMetadataInfo();
        }

        // An empty map, never null, so callers can iterate the result without a check.
        return new HashMap<String, Object>();
    }

    /**
     * Get the ad metadata needed for the conviva ad session
     * This method will be called by the base class to get the Ad Metadata for the Conviva Ad Session.
     *
     * @return map of metadata used for the conviva ad session
     */
    @Override
    protected Map<String, Object> getAdMetadata() {
        if (null != adAnalytics) {
            return adAnalytics.getMetadataInfo();
        }

        return new HashMap<String, Object>();
    }

    /**
     * Set the slate monitoring flag.
     * This method will be called by the base class based on slate session information.
     *
     * @param slate true when the slate has ended, false when it starts.
     */
    @Override
    protected void setSlateMonitoring(boolean slate) {
        // While a slate is being monitored, repeated start calls are ignored, so USER_WAIT_STARTED
        // is sent once per slate. An end call always passes.
        if (slateMonitoring && !slate) return;

        String event = ConvivaSdkConstants.Events.USER_WAIT_STARTED.toString();
        slateMonitoring = true;
        if (slate) {
            event = ConvivaSdkConstants.Events.USER_WAIT_ENDED.toString();
            slateMonitoring = false;

            // switch back to the slate session on slate complete.
            if(slateAnalytics != null) {
                // Relies on videoAnalytics being set whenever a slate session exists. This
                // re-attaches the slate analytics after the ad analytics was attached at slate
                // start.
                videoAnalytics.setAdAnalytics(slateAnalytics);
            }
        } else {
            // switch to the ad analytics on slate start
            notifyServerSideAdsStarted();
        }
        // Without a slate session, only the flag and the attachment change. No wait event is
        // reported.
        if(null != slateAnalytics) {
            slateAnalytics.reportPlaybackEvent(event);
        }
    }

    /**
     * Cleanup the current slate session.
     * This method will be called by the base class from various client initiated events.
     */
    @Override
    protected void cleanupSlateSession() {
        if(null != slateAnalytics) {
            slateAnalytics.log("cleanupSlateSession::", SystemSettings.LogLevel.INFO);
            // The slate is ended before the reference is dropped. The ad analytics is then
            // attached back to the video analytics.
            slateAnalytics.reportAdEnded();
            slateAnalytics.release();
            slateAnalytics = null;
            notifyServerSideAdsStarted();
        }
    }

    /**
     * Cleanup the current ad session.
     * This method will be called by the base class from various client initiated events.
     */
    @Override
    protected void cleanupAdSession() {
        // A key of -1 means no ad session. The metric setters check it to route metrics to the
        // slate analytics instead.
        if (isAdSessionCreated) {
            // notify the cleanup event first
            if (null != adAnalytics) {
                adAnalytics.log("cleanupAdSession::", SystemSettings.LogLevel.INFO);
                adAnalytics.reportAdEnded();
            }

            mAdSessionKey = -1;
            isAdSessionCreated = false;
        }
    }

    /**
     * Create the conviva slate session.
     * This method will be called by the base class from various ad events.
     *
     * @param adEvent null or valid AdEvent object
     */
    @Override
    protected void createSlateSession(AdEvent adEvent) {
        // Any earlier slate analytics reference is replaced by this new instance.
        slateAnalytics = getAnalyticsForSlate();
        Map<String, Object> metadata = getAdMetadata(adEvent);
        // Metadata is copied into a new map, and null metadata becomes an empty map, so
        // reportAdLoaded never gets null.
        Map<String, Object> adMetadata = new HashMap();
        if (null != metadata) {
            for (String key : metadata.keySet()) {
                adMetadata.put(key, metadata.get(key));
            }
        }


        // The slate is attached to the video analytics before the load is reported. It is marked
        // playing right after the load.
        videoAnalytics.setAdAnalytics(slateAnalytics);
        slateAnalytics.log("createSlateSession::", SystemSettings.LogLevel.INFO);
        slateAnalytics.reportAdLoaded(adMetadata);
        slateAnalytics.reportAdMetric("Conviva.playback_state", ConvivaSdkConstants.PlayerState.PLAYING);
    }

    /**
     * Create the conviva ad session.
     * This method will be called by the base class from various ad events.
     *
     * @param adEvent null or valid AdEvent object
     */
    @Override
    protected void createAdSession(AdEvent adEvent) {
        // Repeat calls are ignored until cleanupAdSession, so reportAdLoaded fires once per ad
        // session.
        if (isAdSessionCreated) {
            return;
        }

        if (null != adAnalytics) {
            if(adEvent != null) {
                adAnalytics.log("createAdSession::" + adEvent.getAd(), SystemSettings.LogLevel.INFO);
            }
            Map<String, Object> metadata = getAdMetadata(adEvent);
            Map<String, Object> adMetadata = new HashMap();
            if (null != metadata) {
                for (String key : metadata.keySet()) {
                    adMetadata.put(key, metadata.get(key));
                }
            }
            adAnalytics.reportAdLoaded(adMetadata);
            isAdSessionCreated = true;
            // From here on, metrics go to the ad analytics instead of the slate analytics.
            mAdSessionKey = adAnalytics.getSessionId();
        }
    }

    /**
     * Report Ad Error to the conviva backend
     *
     * @param adTagUrl content metadata object
     * @param errorMessage message to be reported
     */
    @Override
    protected void handleAdError(ContentMetadata adTagUrl, String errorMessage) {
        Map<String, Object> metadata = new HashMap<String, Object>();
        if (null != adAnalytics) {
            // adTagUrl must be non-null here. Nothing is reported when adAnalytics is null, even
            // if a slate session exists.
            metadata.put("Conviva.assetName", adTagUrl.assetName);
            adAnalytics.reportAdFailed(errorMessage, metadata);
            if(null != slateAnalytics) {
                slateAnalytics.reportAdFailed(errorMessage, metadata);
            }
        }
    }

    /**
     * Reports player bitrate to the conviva backend
     *
     * @param adBitrate bitrate for the current playback
     */
    @Override
    protected void setAdPlayerBitrate(final int adBitrate) {
        // Zero and negative bitrates are dropped. An active ad session takes priority over the
        // slate.
        if (adBitrate > 0) {
            if(null != adAnalytics && mAdSessionKey != -1) {
                adAnalytics.reportAdMetric("Conviva.playback_bitrate",
                        adBitrate);
            } else if(null != slateAnalytics) {
                slateAnalytics.reportAdMetric("Conviva.playback_bitrate",
                        adBitrate);
            }
        }
    }

    /**
     * Reports player state to the conviva backend
     *
     * @param convivaPlayerState player state
     */
    @Override
    protected void setAdPlayerState(final ConvivaSdkConstants.PlayerState convivaPlayerState) {
        if(null != adAnalytics && mAdSessionKey != -1) {
            adAnalytics.reportAdMetric("Conviva.playback_state",
                    convivaPlayerState);
        } else if(null != slateAnalytics) {
            slateAnalytics.reportAdMetric("Conviva.playback_state",
                    convivaPlayerState);
        }
    }

    /**
     * Reports player resoulution to the conviva backend
     *
     * @param width width of the video stream
     * @param height height of the video stream
     */
    @Override
    protected void setAdResolution(final int width, final int height) {
        if(null != adAnalytics && mAdSessionKey != -1) {
            adAnalytics.reportAdMetric("Conviva.playback_resolution",
                    width, height);
        } else if(null != slateAnalytics) {
            slateAnalytics.reportAdMetric("Conviva.playback_resolution",
                    width, height);
        }
    }

    /**
     * Send custom events to the conviva backend
     *
     * @param eventName custom event name.
     * @param metadata custom metadata objects for the events.
     * @param adPlayerCode source of the custom event.
     */
    @Override
    protected void sendCustomEvent(final String eventName, final Map<String, Object> metadata, int adPlayerCode) {

        // With no video session there is no ad break to report, so the event is only logged.
        if (null == videoAnalytics && null != adAnalytics) {
            adAnalytics.log("sendCustomEvent::No video session available" + eventName, SystemSettings.LogLevel.WARNING);
            return;
        }

        if (null != videoAnalytics) {
            // report ad break start/end notifications.
            if (null != eventName && eventName.equals("Conviva.PodStart")) {
                // code 5 marks a client side ad break
                if (adPlayerCode == 5) {
                    // Code 5 is reported as client side on mAdPlayer. Every other code is reported
                    // as server side on the content player.
                    videoAnalytics.reportAdBreakStarted(mAdPlayer, ConvivaSdkConstants.AdType.CLIENT_SIDE, metadata);
                } else {
                    videoAnalytics.reportAdBreakStarted(ConvivaSdkConstants.AdPlayer.CONTENT, ConvivaSdkConstants.AdType.SERVER_SIDE, metadata);
                }
            } else {
                videoAnalytics.reportAdBreakEnded();
            }
        }
    }

    /**
     * Reports error to the conviva backend
     *
     * @param errorMessage error message to be dsiplayed for the events.
     * @param isFatalFlag flag indicating if error is fatal or non fatal.
     */
    @Override
    protected void reportAdError(String errorMessage, boolean isFatalFlag) {
        if(null != adAnalytics) {
            // The ad analytics is preferred. The slate analytics is used only when no ad analytics
            // exists.
            adAnalytics.reportAdError(errorMessage, isFatalFlag ? ConvivaSdkConstants.ErrorSeverity.FATAL : ConvivaSdkConstants.ErrorSeverity.WARNING);
        } else if(null != slateAnalytics) {
            slateAnalytics.reportAdError(errorMessage, isFatalFlag ? ConvivaSdkConstants.ErrorSeverity.FATAL : ConvivaSdkConstants.ErrorSeverity.WARNING);
        }
    }

    @Override
    protected void notifyServerSideAdsStarted() {
        // attach the ad analytics to the video analytics on server side ad start / slate start.
        if(videoAnalytics != null ) {
            // If adAnalytics is null, this passes null, which is the same call
            // notifyServerSideAdsStopped makes.
            videoAnalytics.setAdAnalytics(adAnalytics);
        }
    }

    @Override
    protected void notifyServerSideAdsStopped() {
        // detach the ad analytics on server side ad complete.
        if(null != videoAnalytics) {
            videoAnalytics.setAdAnalytics(null);
        }
    }

    @Override
    protected void setAdPlayerNameAndVersion(String adPlayerName, String adPlayerVersion) {
        Map<String, Object> adPlayerInfo = new HashMap<String, Object>();
        // The framework name, module class name and module version are sent together as one map.
        adPlayerInfo.put("Conviva.framework", adPlayerName);
        adPlayerInfo.put("moduleName", CVAIMASdkModule.class.getSimpleName());
        adPlayerInfo.put("moduleVersion", version);

        if(null != adAnalytics) {
            adAnalytics.setAdPlayerInfo(adPlayerInfo);
        }

        if(null != slateAnalytics) {
            slateAnalytics.setAdPlayerInfo(adPlayerInfo);
        }
    }
}
