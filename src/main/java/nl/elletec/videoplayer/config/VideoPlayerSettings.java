/*
 * Holds the player configuration: URL endpoints and templates, feature flags, and layout values
 * such as colors, sizes and drawables. Instances come only from
 * VideoPlayerSettingsBuilder.build(), which passes the builder to the private constructor. That
 * constructor first loads built-in string defaults and then lays the builder's values over them.
 * Builder URL strings replace a default only when they are non-null, while flags, ints, drawables
 * and adId are copied unchanged, so the builder's initial field values act as the defaults for
 * those. After building, the URL strings, RTL_ID, ComScoreLocation and seven feature flags can
 * still be changed through setters; the layout values, drawables, remaining flags, rtl_pp and adId
 * have only getters.
 */
package nl.elletec.videoplayer.config;

import android.graphics.drawable.Drawable;

public class VideoPlayerSettings {

    private String mastUrlString;
    private String s4mBaseURL;
    private String sitestatVideoviewURL;
    private String sitestatStreamsenseURL;
    private String sitestatDisplayURL;
    private String thumbURL;
    private String coverURL;
    private String channelIconBaseURL;
    private String DFPNetworkID;
    private String shareVideoURL;
    /**
     * Stays null unless the builder or setRTL_ID supplies a value, because loadDefaultSettings
     * gives it no default; isLoggedIn() depends only on this field.
     */
    private String RTL_ID;
    /**
     * Has no default and no setter, so its only source is the builder constructor's last argument,
     * and a null there leaves it null.
     */
    private String rtl_pp;

    private boolean streamsenseDisabled;

    private boolean streamingAdsDisabled;

    private boolean hideShareButton;
    private boolean hideWatchLaterButon;
    private boolean hideFavoriteButton;

    private boolean kidsModusOn;

    private boolean resumeVideoAllowed;

    // Layout stuff
    // footer
    private int footerBarColor;
    private int footerHeight;

    // header
    private int headerBarColor;
    private int headerHeight;

    private boolean footerSeparatorsVisible;
    private boolean headerSeparatorsVisible;
    private boolean animateControls;

    private int thumbColor;
    private int thumbSize;

    /**
     * May be null: no default drawable is loaded, so these hold whatever the builder's
     * setPlayDrawable and setBackDrawable received, or null if those were never called.
     */
    private Drawable playDrawable, pauseDrawable;

    private Drawable backDrawable;

    private int titleSize;
    private boolean isTitleBold;

    private boolean center;
    private boolean hideExpandButton;
    private boolean hideTime;
    private boolean hideFullscreen;

    /**
     * Comes from a builder field that starts as true, unlike the other show/hide flags here, which
     * start as false.
     */
    private boolean adUIVisible;

    private int titleColor;
    private int playerBarColor;
    private int leftMargin;

    /**
     * Copied without a null check, so the builder's "unknown" is the effective default and an
     * explicit setAdId(null) is kept as null.
     */
    private String adId;

    private String ComScoreLocation;

    /**
     * Order matters: loadDefaultSettings must run before the copies so the non-null checks below
     * can fall back to its values. Run afterwards, it would overwrite every builder URL. Example:
     * a builder made with a null thumbURL leaves the default thumb URL in place, while a non-null
     * thumbURL replaces it.
     */
    private VideoPlayerSettings(VideoPlayerSettingsBuilder builder) {
        // Construct default values first then apply the new ones if they're not null
        loadDefaultSettings();

        if (builder.mastUrlString != null)
            this.mastUrlString = builder.mastUrlString;
        if (builder.s4mBaseURL != null)
            this.s4mBaseURL = builder.s4mBaseURL;
        if (builder.sitestatVideoviewURL != null)
            this.sitestatVideoviewURL = builder.sitestatVideoviewURL;
        if (builder.sitestatStreamsenseURL != null)
            this.sitestatStreamsenseURL = builder.sitestatStreamsenseURL;
        if (builder.sitestatDisplayURL != null)
            this.sitestatDisplayURL = builder.sitestatDisplayURL;
        if (builder.thumbURL != null)
            this.thumbURL = builder.thumbURL;
        if (builder.coverURL != null)
            this.coverURL = builder.coverURL;
        if (builder.channelIconBaseURL != null)
            this.channelIconBaseURL = builder.channelIconBaseURL;
        if (builder.DFPNetworkID != null)
            this.DFPNetworkID = builder.DFPNetworkID;
        if (builder.shareVideoURL != null)
            this.shareVideoURL = builder.shareVideoURL;
        // RTL_ID and rtl_pp have no defaults, so these two checks only decide between null and
        // null; the result is the builder's value either way.
        if (builder.RTL_ID != null)
            this.RTL_ID = builder.RTL_ID;
        if (builder.rtl_pp != null)
            this.rtl_pp = builder.rtl_pp;

        // From here on, values are copied without checks. The builder's initial values therefore
        // become the defaults: false for most flags, true for resumeVideoAllowed, both separators
        // and adUIVisible, and -1 for most sizes and colors.
        this.streamsenseDisabled = builder.streamsenseDisabled;
        this.streamingAdsDisabled = builder.streamingAdsDisabled;

        this.hideShareButton = builder.hideShareButton;
        this.hideWatchLaterButon = builder.hideWatchLaterButon;
        this.hideFavoriteButton = builder.hideFavoriteButton;
        this.kidsModusOn = builder.kidsModusOn;
        this.resumeVideoAllowed = builder.resumeVideoAllowed;

        this.footerBarColor = builder.footerBarColor;
        this.footerHeight = builder.footerHeight;
        this.headerBarColor = builder.headerBarColor;
        this.headerHeight = builder.headerHeight;
        this.footerSeparatorsVisible = builder.footerSeparatorsVisible;
        this.headerSeparatorsVisible = builder.headerSeparatorsVisible;

        this.animateControls = builder.animateControls;

        this.thumbColor = builder.thumbColor;
        this.thumbSize = builder.thumbSize;

        this.playDrawable = builder.playDrawable;
        this.pauseDrawable = builder.pauseDrawable;
        this.backDrawable = builder.backDrawable;

        this.titleSize = builder.titleSize;
        this.isTitleBold = builder.isTitleBold;
        this.center = builder.center;
        // The builder names this field hideExpand, and it feeds hideExpandButton.
        this.hideExpandButton = builder.hideExpand;
        this.hideTime = builder.hideTime;
        this.hideFullscreen = builder.hideFullscreen;

        this.adUIVisible = builder.adUIVisible;

        this.titleColor = builder.titleColor;
        this.playerBarColor = builder.playerBarColor;
        this.leftMargin = builder.leftMargin;
        this.adId = builder.adId;

        // Guarded like the URLs, so the default location from loadDefaultSettings survives unless
        // the builder's ComScoreLocation(...) received a non-null value.
        if (builder.ComScoreLocation != null)
            this.ComScoreLocation = builder.ComScoreLocation;
    }

    /**
     * Called only from the constructor, before any builder value is applied. It fills eleven
     * string fields through their setters and leaves RTL_ID, rtl_pp, adId and every flag and
     * layout value untouched.
     */
    private void loadDefaultSettings() {
        // This template and the share URL keep brace placeholders such as {uuid}; nothing in this
        // class substitutes them, so getters return the raw template.
        setMastUrlString("http://www.videoplatform.example/system/s4m/xldata/mast/{uuid}?publicatiepunt=videoapp&version=5&playername={playername}&playerversion={version}&d={device}&os={os}&fmt=progressive");
        setS4mBaseURL("http://www.videoplatform.example/system/s4m/vfd/version=2/d=a2t/fmt=progressive/");
        // The videoview and streamsense defaults are the same string but are separate fields, so
        // each can be overridden on its own.
        setSitestatVideoviewURL("http://nl.sitestat.com/rtl/ipadrtlxl/s?");
        setSitestatStreamsenseURL("http://nl.sitestat.com/rtl/ipadrtlxl/s?");
        setSitestatDisplayURL("http://nl.sitestat.com/rtlnl/rtlxlapp/s?");
        setThumbURL("http://www.videoplatform.example/system/cover/l/thumb_tablet_hi/");
        setCoverURL("http://www.videoplatform.example/system/cover/l/tablet_hi/");
        setChannelIconBaseURL("http://media.videoplatform.example/media/service/broadcaster/corporate/zenderlogos/");
        setDFPNetworkID("YOUR_DFP_NETWORK_ID");
        setShareVideoURL("http://www.videoportal.example/#!/u/{uuid}");
        setComScoreLocation("rtlxl.videoplayer");
    }

    /**
     * True for any non-null RTL_ID, including an empty string; calling setRTL_ID(null) after build
     * switches it back to false.
     */
    public boolean isLoggedIn() {
        return RTL_ID != null;
    }

    public String getMastUrlString() {
        return mastUrlString;
    }

    /**
     * Setters store whatever they are given, null included, so only the builder path falls back to
     * a default when a value is null.
     */
    public void setMastUrlString(String mastUrlString) {
        this.mastUrlString = mastUrlString;
    }

    public String getS4mBaseURL() {
        return s4mBaseURL;
    }

    public void setS4mBaseURL(String s4mBaseURL) {
        this.s4mBaseURL = s4mBaseURL;
    }

    public String getSitestatVideoviewURL() {
        return sitestatVideoviewURL;
    }

    public void setSitestatVideoviewURL(String sitestatVideoviewURL) {
        this.sitestatVideoviewURL = sitestatVideoviewURL;
    }

    public String getSitestatStreamsenseURL() {
        return sitestatStreamsenseURL;
    }

    public void setSitestatStreamsenseURL(String sitestatStreamsenseURL) {
        this.sitestatStreamsenseURL = sitestatStreamsenseURL;
    }

    public String getSitestatDisplayURL() {
        return sitestatDisplayURL;
    }

    public void setSitestatDisplayURL(String sitestatDisplayURL) {
        this.sitestatDisplayURL = sitestatDisplayURL;
    }

    public String getThumbURL() {
        return thumbURL;
    }

    public void setThumbURL(String thumbURL) {
        this.thumbURL = thumbURL;
    }

    public String getCoverURL() {
        return coverURL;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    public String getChannelIconBaseURL() {
        return channelIconBaseURL;
    }

    public void setChannelIconBaseURL(String channelIconBaseURL) {
        this.channelIconBaseURL = channelIconBaseURL;
    }

    public String getDFPNetworkID() {
        return DFPNetworkID;
    }

    public void setDFPNetworkID(String dFPNetworkID) {
        this.DFPNetworkID = dFPNetworkID;
    }

    public String getShareVideoURL() {
        return shareVideoURL;
    }

    public void setShareVideoURL(String shareVideoURL) {
        this.shareVideoURL = shareVideoURL;
    }

    public String getRTL_ID() {
        return RTL_ID;
    }

    public void setRTL_ID(String rTL_ID) {
        this.RTL_ID = rTL_ID;
    }

    public boolean isStreamsenseDisabled() {
        return streamsenseDisabled;
    }

    public void setStreamsenseDisabled(boolean streamsenseDisabled) {
        this.streamsenseDisabled = streamsenseDisabled;
    }

    public boolean isStreamingAdsDisabled() {
        return streamingAdsDisabled;
    }

    public void setStreamingAdsDisabled(boolean streamingAdsDisabled) {
        this.streamingAdsDisabled = streamingAdsDisabled;
    }

    public boolean isHideShareButton() {
        return hideShareButton;
    }

    public void setHideShareButton(boolean hideShareButton) {
        this.hideShareButton = hideShareButton;
    }

    public boolean isHideWatchLaterButon() {
        return hideWatchLaterButon;
    }

    /**
     * Read-only: the value comes only from the builder's hideExpand(...).
     */
    public boolean isHideExpandButton() {
        return hideExpandButton;
    }

    public void setHideWatchLaterButon(boolean hideWatchLaterButon) {
        this.hideWatchLaterButon = hideWatchLaterButon;
    }

    public boolean isHideFavoriteButton() {
        return hideFavoriteButton;
    }

    public void setHideFavoriteButton(boolean hideFavoriteButton) {
        this.hideFavoriteButton = hideFavoriteButton;
    }

    public boolean isKidsModusOn() {
        return kidsModusOn;
    }

    public void setKidsModusOn(boolean kidsModusOn) {
        this.kidsModusOn = kidsModusOn;
    }

    public String getComScoreLocation() {
        return ComScoreLocation;
    }

    /**
     * Writes the field without this., which works because the parameter name differs in case; a
     * null here replaces the default, unlike a null passed through the builder.
     */
    public void setComScoreLocation(String comScoreLocation) {
        ComScoreLocation = comScoreLocation;
    }

    /**
     * Only accessor for rtl_pp; with no setter, the value fixed by the builder's constructor
     * cannot change later.
     */
    public String getRtlPp() {
        return rtl_pp;
    }

    public boolean isResumeVideoAllowed() {
        return resumeVideoAllowed;
    }

    public void setResumeVideoAllowed(boolean resumeVideoAllowed) {
        this.resumeVideoAllowed = resumeVideoAllowed;
    }

    /**
     * Layout ints return -1 when the matching builder method was never called, except
     * getPlayerBarColor and getTitleColor, which return 0 in that case.
     */
    public int getFooterBarColor() {
        return footerBarColor;
    }

    public int getHeaderBarColor() {
        return headerBarColor;
    }

    public int getFooterHeight() {
        return footerHeight;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public boolean isFooterSeparatorsVisible() {
        return footerSeparatorsVisible;
    }

    public boolean isHeaderSeparatorsVisible() {
        return headerSeparatorsVisible;
    }

    public int getThumbColor() {
        return thumbColor;
    }

    public int getThumbSize() {
        return thumbSize;
    }

    public Drawable getPauseDrawable() {
        return pauseDrawable;
    }

    public Drawable getPlayDrawable() {
        return playDrawable;
    }

    public Drawable getBackDrawable() {
        return backDrawable;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public boolean isTitleBold() {
        return isTitleBold;
    }

    public boolean isCenter() {
        return center;
    }

    public boolean hideTime() {
        return hideTime;
    }

    public boolean hideFullscreen() {
        return hideFullscreen;
    }

    public boolean isAdUIVisible() {
        return adUIVisible;
    }

    /**
     * Set only through the builder's setFooterLayout, where it is the second argument.
     */
    public int getPlayerBarColor() {
        return playerBarColor;
    }

    /**
     * Set only by the builder's setTitleFont, together with title size, boldness and centering.
     */
    public int getTitleColor() {
        return titleColor;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    /**
     * True only if the builder's animateControls() was called; there is no way to pass false
     * explicitly.
     */
    public boolean animateControls() {
        return animateControls;
    }

    public String getAdId() {
        return adId;
    }

    // Builder for the settings
    public static class VideoPlayerSettingsBuilder {

        /**
         * The eight URL fields and rtl_pp set in the constructor always take its arguments, so
         * these null initializers are replaced. DFPNetworkID, shareVideoURL and RTL_ID stay null
         * unless their methods are called, which lets the settings keep the defaults for the first
         * two.
         */
        private String mastUrlString = null;
        private String s4mBaseURL = null;
        private String sitestatVideoviewURL = null;
        private String sitestatStreamsenseURL = null;
        private String sitestatDisplayURL = null;
        private String thumbURL = null;
        private String coverURL = null;
        private String channelIconBaseURL = null;
        private String DFPNetworkID = null;
        private String shareVideoURL = null;
        private String RTL_ID = null;
        private String rtl_pp;

        private boolean streamsenseDisabled = false;

        private boolean streamingAdsDisabled = false;

        private boolean hideShareButton = false;
        private boolean hideWatchLaterButon = false;
        private boolean hideFavoriteButton = false;

        private boolean kidsModusOn = false;

        private String ComScoreLocation = null;

        /**
         * Unlike the other feature flags above it, this starts as true, so resuming is allowed
         * unless resumeVideoAllowed(false) is called.
         */
        private boolean resumeVideoAllowed = true;

        // Layout stuff
        // footer
        private int footerBarColor = -1;

        // header
        private int headerBarColor = -1;
        /**
         * -1 marks a value the caller never set, and it reaches the settings unchanged because the
         * settings constructor copies ints without checking them.
         */
        private int headerHeight = -1;
        private int footerHeight = -1;

        private boolean footerSeparatorsVisible = true;
        private boolean headerSeparatorsVisible = true;

        /**
         * Starts as false and can only be switched on, through animateControls().
         */
        private boolean animateControls;

        private int thumbColor = -1;
        private int thumbSize = -1;

        private Drawable playDrawable, pauseDrawable;

        private Drawable backDrawable;

        private int titleSize = -1;
        private boolean isTitleBold;

        private boolean center;
        private boolean hideExpand;
        private boolean hideTime;
        private boolean hideFullscreen;

        private boolean adUIVisible = true;

        /**
         * titleColor and playerBarColor have no initializer, so they start at 0 rather than the -1
         * used by the other colors.
         */
        private int titleColor;
        private int playerBarColor;
        private int leftMargin = -1;

        /**
         * A non-null default, so getAdId() returns "unknown" unless setAdId is called.
         */
        private String adId = "unknown";

        /**
         * All nine arguments are positional strings of the same type, so swapping two still
         * compiles. Pass null for any URL to keep its default; a null rtl_pp just stays null.
         * Example: nine nulls followed by build() give all eleven default strings, a null rtl_pp
         * and a null RTL_ID.
         */
        public VideoPlayerSettingsBuilder(String mastUrlString, String s4mBaseURL,
                                          String sitestatVideoviewURL, String sitestatStreamsenseURL,
                                          String sitestatDisplayURL, String thumbURL, String coverURL,
                                          String channelIconBaseURL, String rtl_pp) {
            this.mastUrlString = mastUrlString;
            this.s4mBaseURL = s4mBaseURL;
            this.sitestatVideoviewURL = sitestatVideoviewURL;
            this.sitestatStreamsenseURL = sitestatStreamsenseURL;
            this.sitestatDisplayURL = sitestatDisplayURL;
            this.thumbURL = thumbURL;
            this.coverURL = coverURL;
            this.channelIconBaseURL = channelIconBaseURL;
            this.rtl_pp = rtl_pp;
        }

        /**
         * A null here keeps the default network id when building.
         */
        public VideoPlayerSettingsBuilder DFPNetworkID(String DFPNetworkID) {
            this.DFPNetworkID = DFPNetworkID;
            return this;
        }

        public VideoPlayerSettingsBuilder shareVideoURL(String shareVideoURL) {
            this.shareVideoURL = shareVideoURL;
            return this;
        }

        /**
         * A non-null value here makes isLoggedIn() return true on the built settings.
         */
        public VideoPlayerSettingsBuilder RTL_ID(String RTL_ID) {
            this.RTL_ID = RTL_ID;
            return this;
        }

        public VideoPlayerSettingsBuilder streamsenseDisabled(boolean streamsenseDisabled) {
            this.streamsenseDisabled = streamsenseDisabled;
            return this;
        }

        public VideoPlayerSettingsBuilder streamingAdsDisabled(boolean streamingAdsDisabled) {
            this.streamingAdsDisabled = streamingAdsDisabled;
            return this;
        }

        public VideoPlayerSettingsBuilder hideShareButton(boolean hideShareButton) {
            this.hideShareButton = hideShareButton;
            return this;
        }

        public VideoPlayerSettingsBuilder hideWatchLaterButon(boolean hideWatchLaterButon) {
            this.hideWatchLaterButon = hideWatchLaterButon;
            return this;
        }

        public VideoPlayerSettingsBuilder hideFavoriteButton(boolean hideFavoriteButton) {
            this.hideFavoriteButton = hideFavoriteButton;
            return this;
        }

        public VideoPlayerSettingsBuilder kidsModusOn(boolean kidsModusOn) {
            this.kidsModusOn = kidsModusOn;
            return this;
        }

        /**
         * A null here keeps the default location from loadDefaultSettings.
         */
        public VideoPlayerSettingsBuilder ComScoreLocation(String comScoreLocation) {
            this.ComScoreLocation = comScoreLocation;
            return this;
        }

        /**
         * Also sets playerBarColor, which has no builder method of its own; note the argument
         * order puts playerBarColor second, before footerHeight.
         */
        public VideoPlayerSettingsBuilder setFooterLayout(int footerBarColor,
                                                          int playerBarColor, int footerHeight, boolean footerSeparatorsVisible) {
            this.footerBarColor = footerBarColor;
            this.footerHeight = footerHeight;
            this.footerSeparatorsVisible = footerSeparatorsVisible;
            this.playerBarColor = playerBarColor;
            return this;
        }

        public VideoPlayerSettingsBuilder setHeaderLayout(int headerBarColor, int headerHeight,
                                                          boolean headerSeparatorsVisible) {
            this.headerBarColor = headerBarColor;
            this.headerHeight = headerHeight;
            this.headerSeparatorsVisible = headerSeparatorsVisible;
            return this;
        }

        /**
         * Stores color and size as given; until this is called, both stay -1.
         */
        public VideoPlayerSettingsBuilder setThumb(int color, int thumbSize) {
            this.thumbColor = color;
            this.thumbSize = thumbSize;
            return this;
        }

        /**
         * Either drawable may be null, and nothing here or in build() substitutes a default.
         */
        public VideoPlayerSettingsBuilder setPlayDrawable(Drawable playDrawable, Drawable pauseDrawable) {
            this.playDrawable = playDrawable;
            this.pauseDrawable = pauseDrawable;
            return this;
        }

        /**
         * Also sets titleColor and center; titleColor has no other setter and stays 0 until this
         * is called.
         */
        public VideoPlayerSettingsBuilder setTitleFont(int titleSize, boolean isTitleBold, int titleColor, boolean center) {
            this.titleSize = titleSize;
            this.isTitleBold = isTitleBold;
            this.center = center;
            this.titleColor = titleColor;
            return this;
        }

        /**
         * Takes no argument, so it can only enable animation, and calling it twice has the same
         * effect as calling it once.
         */
        public VideoPlayerSettingsBuilder animateControls() {
            this.animateControls = true;
            return this;
        }

        public VideoPlayerSettingsBuilder setBackDrawable(Drawable drawable) {
            this.backDrawable = drawable;
            return this;
        }

        public VideoPlayerSettingsBuilder hideExpand(boolean hide) {
            this.hideExpand = hide;
            return this;
        }

        public VideoPlayerSettingsBuilder hideFullscreen(boolean hide) {
            this.hideFullscreen = hide;
            return this;
        }

        public VideoPlayerSettingsBuilder hideTime(boolean hide) {
            this.hideTime = hide;
            return this;
        }

        /**
         * The default is already true, so a call is needed only to hide the ad UI.
         */
        public VideoPlayerSettingsBuilder setAdUIVisible(boolean adUIVisible) {
            this.adUIVisible = adUIVisible;

            return this;
        }

        public VideoPlayerSettingsBuilder setLeftMargin(int lMargin) {
            this.leftMargin = lMargin;
            return this;
        }

        public VideoPlayerSettingsBuilder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public VideoPlayerSettingsBuilder resumeVideoAllowed(boolean resumeVideoAllowed) {
            this.resumeVideoAllowed = resumeVideoAllowed;
            return this;
        }

        /**
         * Each call creates a new settings object from the builder's current fields. Because
         * values are copied at construction, later builder calls do not change settings built
         * earlier, and the builder can be adjusted and built again.
         */
        public VideoPlayerSettings build() {
            return new VideoPlayerSettings(this);
        }
    }
}
