/*
 * Holds one home-feed entry with public fields filled from outside, plus two lazily built display
 * strings. Each getter converts its raw field once and then returns the cached result.
 */
package com.elletec.networklayer.pojo.rtl;

import com.elletec.networklayer.net.ServerTime;
import com.elletec.networklayer.utils.CommonUtils;
import com.elletec.networklayer.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class HomeFeedItem {
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public String uuid;
    public String title;
    public String synopsis;
    public String model;
    public String dateTime;
    public String abstractName;
    public String skoType;
    public String seasonKey;
    public String abstractKey;
    public String episodeKey;
    public String duration;
    public String nicam;
    public String quality;
    public String source;
    public String analytics;
    public String station;
    public String audience;
    public String tariff;
    public Boolean allowSharing;
    public Integer episodeNr;
    private String mParsedDate;
    private String mParsedDuration;


    /**
     * Returns string or null if could not parse input properly
     */
    public String getDateAsString(ServerTime serverTime) {
        // The result is cached on first success, so later calls return it even when passed a
        // different serverTime; a failed parse leaves the cache null and is retried on the next
        // call.
        if(mParsedDate == null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
            // The 'Z' in the pattern is a quoted literal rather than a zone field, so the zone
            // must be set to UTC here or the time would be read in the device zone.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date date = dateFormat.parse(dateTime);
                // The parsed milliseconds are truncated to whole seconds before formatting, for
                // example 1500 ms becomes 1 second.
                mParsedDate = CommonUtils.getDateAsString(serverTime, TimeUnit.MILLISECONDS.toSeconds(date.getTime()));
            }catch (ParseException pe) {
                Timber.w(pe, "Date couldn't be parsed: %s", dateTime);
            }
        }

        return mParsedDate;
    }

    public String getDurationAsString() {
        // Like the date cache, a null from getDuration is not cached and is recomputed on each
        // call.
        if (mParsedDuration == null) {
            mParsedDuration = StringUtils.getDuration(duration);
        }
        return mParsedDuration;
    }
}
