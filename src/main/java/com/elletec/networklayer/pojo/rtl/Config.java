/*
 * Plain holder of configuration values: service and page URLs, identifiers, feature and
 * advertising switches, a connection timeout, and app-blocking and update flags. It has no logic
 * and its fields are public and read directly. Any field that is never set stays at the Java
 * default of null, false or 0.
 */
package com.elletec.networklayer.pojo.rtl;

import java.util.List;

public class Config {
    public String publicationPoint;
    public String MastURL;
    public String LAURL;
    public String CoverURL;
    public String ConTrigger;
    public String ConPromo;
    public String ConnectCardUrl;
    public String cloudURL;
    public String FeedbackURL;
    public String channelconBaseURL;
    public String supportURL;
    public String legalNoticeURL;
    public String disclaimerURL;
    public String s4mBaseURL;
    public String DFPNetworkID;
    public String VmapURL;
    public String StreamsenseSkoPubID;
    public String SitestatStreamsenseURL;
    public String SitestatDisplayURL;
    public String SitestatVideoviewURL;
    public String ScreenshotUrl;
    public String CoverBaseUrl;
    public String PosterBaseUrl;
    public String WebSocketUrl;
    public String advertisingAtRTLURL;
    public String GoogleUA;
    public String tabletHowtoURL;
    public String hrCoverURL;
    public String HrScreenshotUrl;
    public String ThumbURL;
    @SuppressWarnings("unused")
    public List<String> CustomAbstractKeys;

    /**
     * The Disabled and Enabled flags are independent booleans that default to false when not set.
     */
    public boolean adobeDisplayDisabled;
    public boolean adobeVideoDisabled;
    public boolean appBlocked;                      //App is actively being blocked
    public String appBlockedReason;                 //If blocked, get the reason why
    public boolean InAppPurchaseEnabled;
    public String CrashFeedbackURL;
    public boolean LivestreamsEnabled;
    public boolean ConnectDisabled;
    /**
     * Plain int with no unit stated in this class, 0 when not set.
     */
    public int ConTimeout;
    public boolean streamingAdsDisabled;
    public boolean displayAdsDisabled;
    public boolean streamsenseDisabled;
    public String cancelAppleSubscriptionUrl;
    public String inAppLinkUrl;
    public String VideoUrlFeed;
    public String uitgelichtURL;
    public String shareVideoURL;
    public String shareAbstractURL;
    public String rtlidLoginURL;
    public String whyAdsURL;
    public String trendingAnimEntryUUID;
    public String updateURL;
    public String TermsUrl;
    /**
     * updateRequired, appUpdateAvailable and updateText are separate fields. Nothing here ties
     * them together, so each must be checked on its own.
     */
    public boolean updateRequired;
    public boolean appUpdateAvailable;
    public String updateText;

    public String phoneHowtoURL;
}
