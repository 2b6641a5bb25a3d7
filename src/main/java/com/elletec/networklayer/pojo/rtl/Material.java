/*
 * Models one media item as a Parcelable with mostly public raw fields, several of which come in
 * two spellings that the getters merge. Derived answers are computed on first request and then
 * cached. The paid, older and preview flags are worked out together from the time frames against a
 * ServerTime, while duration and date strings sit in transient fields. Dates arrive as UTC text in
 * DATE_FORMAT and are shifted to Amsterdam local time for the primetime check. The Parcel
 * constructor and writeToParcel must keep one shared field order, and equals and hashCode cover
 * every instance field, cached ones included.
 */
package com.elletec.networklayer.pojo.rtl;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.elletec.networklayer.net.ServerTime;
import com.elletec.networklayer.utils.CommonUtils;
import com.elletec.networklayer.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class Material implements Parcelable {

    /**
     * Rebuilds items through the Parcel constructor; newArray returns an array of nulls for
     * typed-array unparcelling.
     */
    public static final Parcelable.Creator<Material> CREATOR = new Parcelable.Creator<Material>() {
        @Override public Material createFromParcel(final Parcel source) {
            return new Material(source);
        }

        @Override public Material[] newArray(final int size) {
            return new Material[size];
        }
    };

    /**
     * The trailing Z is a literal, so every parse sets UTC on the formatter.
     */
    static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * Parsed in GMT so the resulting epoch milliseconds equal the length itself; see
     * getDurationSeconds.
     */
    private static final String DURATION_FORMAT = "hh:mm:ss.SSS";
    private static final String EUROPE_TIMEZONE = "Europe/Amsterdam";
    private static final String UTC_TIMEZONE = "UTC";
    private static final String DUTCH_LOCALE = "nl_NL";
    /**
     * Primetime bounds in Amsterdam local time: it begins after 19:30 and ends before 23:00, see
     * isPrimetime.
     */
    private static final int PRIMETIME_START_HOUR = 19;
    private static final int PRIMETIME_END_HOUR = 23;
    private static final int PRIMETIME_START_MINUTE = 30;

    public String abstract_key;
    public String abstractKey;
    public String abstractName;
    public String abstract_name;
    public String dateTime;
    public String classname;
    public String classlabel;
    public boolean ddr_allow_sharing;
    public String ddr_audience;
    public List<Timeframe> ddr_timeframes;
    /**
     * Read as epoch seconds: determinePaidProperties subtracts it from the server time in seconds,
     * and getDateAsString falls back to it.
     */
    public long display_date;
    public String duration;
    /** The duration in seconds; parsed lazily from {@link #duration} when zero. */
    public int durationSeconds;
    public double playheadPosition;
    public String episode_key;
    public String image;
    public String keywords;
    public List<MarketingParams> marketing_params;
    public String nicam;
    public long original_date;
    public String season_key;
    public String station;
    public String synopsis;
    public String title;
    public String user_rating;
    public String uuid;
    public String videofile;
    public String videopath;
    /** The date that this item was added to the user's list. This value is not always set. */
    public int myrtl_added_date;
    public int xHits;
    public String model;
    public String sko_ty;
    public String skoType;
    public String collection_name;

    /**
     * Null means not yet computed; determinePaidProperties fills all three at once, so the first
     * call to isLocked, isOlderBroadCast or isFutureBroadCast fixes the other two as well.
     */
    private Boolean isPaid;
    private Boolean isPreview;
    private Boolean isOlderItem;
    /**
     * Transient caches that are not part of the parcel, so a rebuilt copy computes them again.
     */
    private transient String mDurationString;
    private transient String mOriginalDate;

    /**
     * Reads in exactly the order writeToParcel writes; marketing_params and collection_name are
     * not in the parcel and come back null, and the cached flags come back null so they are
     * recomputed.
     */
    protected Material(Parcel in) {
        abstract_key = in.readString();
        abstractKey = in.readString();
        abstractName = in.readString();
        abstract_name = in.readString();
        dateTime = in.readString();
        classname = in.readString();
        classlabel = in.readString();
        ddr_allow_sharing = in.readByte() != 0;
        ddr_audience = in.readString();
        // Pairs with writeTypedList; a null list is written as a marker and read back as null.
        ddr_timeframes = in.createTypedArrayList(Timeframe.CREATOR);
        display_date = in.readLong();
        duration = in.readString();
        durationSeconds = in.readInt();
        playheadPosition = in.readDouble();
        episode_key = in.readString();
        image = in.readString();
        keywords = in.readString();
        nicam = in.readString();
        original_date = in.readLong();
        season_key = in.readString();
        station = in.readString();
        synopsis = in.readString();
        title = in.readString();
        user_rating = in.readString();
        uuid = in.readString();
        videofile = in.readString();
        videopath = in.readString();
        myrtl_added_date = in.readInt();
        xHits = in.readInt();
        model = in.readString();
        sko_ty = in.readString();
        skoType = in.readString();
    }

    /**
     * Resets all three flags to false, then lets any currently valid time frame set them; once a
     * frame sets a flag, a later frame can't clear it.
     */
    private void determinePaidProperties(final ServerTime serverTime) {
        isPaid = isOlderItem = isPreview = false;

        // Check if the item is paid
        if (ddr_timeframes != null && ddr_timeframes.size() > 0) {
            // Example: server millis 1,000,000,000 give nowInSeconds 1,000,000.
            final long nowInSeconds = serverTime.millis() / 1000;
            for (final Timeframe t : ddr_timeframes) {
                if (isTimeFrameCurrentlyValid(t, nowInSeconds)) {
                    // The time frame is now valid
                    if (nowInSeconds - display_date > DateUtils.WEEK_IN_MILLIS / 1000) {
                        isOlderItem = true;
                    }
                    // Model matching ignores case, so tvod or Svod also lock the item.
                    if ("TVOD".equalsIgnoreCase(t.model) || "SVOD".equalsIgnoreCase(t.model)) {
                        isPaid = true;
                    }

                    if (t.is_preview) {
                        isPreview = true;
                    }
                }
            }
        }

        // Also check the root model
        if ("TVOD".equalsIgnoreCase(model) || "SVOD".equalsIgnoreCase(model)) {
            isPaid = true;
        }
    }

    /**
     * Both bounds are exclusive and a stop of 0 means open-ended. With start 100 and stop 0, now
     * 150 is valid but now 100 is not; with stop 200, now 200 is not.
     */
    private boolean isTimeFrameCurrentlyValid(final Timeframe timeframe, final long currentTimeInSeconds) {
        return currentTimeInSeconds > timeframe.start &&
                (currentTimeInSeconds < timeframe.stop || timeframe.stop == 0);
    }

    /**
     * Prefers the camel-case field and falls back to the underscore one only when it is null, not
     * when it is empty.
     */
    public String getAbstractName() {
        return abstractName != null ? abstractName : abstract_name;
    }

    /**
     * Same precedence as getAbstractName: abstract_key is used only when abstractKey is null.
     */
    public String getAbstractKey() {
        return (abstractKey != null) ? abstractKey : abstract_key;
    }

    /**
     * Unlike the two getters above, prefers the underscore field sko_ty over skoType.
     */
    public String getSkoType() {
        return sko_ty != null ? sko_ty : skoType;
    }

    /**
     * Lazy loading
     *
     * @return true if the item has a TVOD or SVOD model, either in a currently valid time frame or at the root
     */
    public boolean isLocked(final ServerTime serverTime) {
        // The serverTime argument is used only on the first call of any of the three flag getters;
        // later calls return the cached value whatever time is passed.
        if (isPaid == null) {
            determinePaidProperties(serverTime);
        }
        return isPaid;
    }

    /**
     * Reports whether a currently valid frame was found on an item displayed more than a week
     * before server time; it shares the one-time computation with isLocked.
     */
    public boolean isOlderBroadCast(final ServerTime serverTime) {
        if (isOlderItem == null) {
            determinePaidProperties(serverTime);
        }
        return isOlderItem;
    }

    /**
     * Reports whether any currently valid frame is marked as preview; it is computed once together
     * with the other flags.
     */
    public boolean isFutureBroadCast(final ServerTime serverTime) {
        if (isPreview == null) {
            determinePaidProperties(serverTime);
        }
        return isPreview;
    }

    /**
     * Live streams always get an empty string and never fill the cache. Other items format
     * duration once through StringUtils.getDuration and keep the result, so later changes to
     * duration aren't reflected.
     */
    public String getDurationAsString() {
        if (isLiveStream()) {
            return "";
        } else {
            if (mDurationString == null) {
                mDurationString = StringUtils.getDuration(duration);
            }
            return mDurationString;
        }
    }

    /**
     * Zero doubles as the not-parsed marker, so a length that parses to zero, or fails to parse,
     * is parsed again on every call.
     */
    public int getDurationSeconds() {
        if (durationSeconds == 0) {
            // A new formatter per call; SimpleDateFormat keeps parse state, so a shared static
            // instance would need locking.
            final SimpleDateFormat timeFormatWithMillis = new SimpleDateFormat(DURATION_FORMAT, Locale.ENGLISH);
            timeFormatWithMillis.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                final Date date = timeFormatWithMillis.parse(duration);
                // Example: 00:01:30.500 parses in GMT to 90,500 ms since the epoch, which is
                // truncated to 90 seconds.
                durationSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(date.getTime());
            } catch (final ParseException e) {
                // On failure durationSeconds stays 0 and the method returns 0.
                Timber.w(e, "Time couldn't be parsed: %s", duration);
            }
        }
        return durationSeconds;
    }

    /**
     * Uses myrtl_added_date, else display_date, as epoch seconds, and parses dateTime only when
     * both are zero. The formatted string is cached in mOriginalDate, which getDateTimeAsString
     * shares, so whichever of the two runs first decides what both return.
     */
    public String getDateAsString(final ServerTime serverTime) {
        if (mOriginalDate == null) {
            final long date = getMatDate();
            if (date == 0) {
                final SimpleDateFormat timeFormatWithMillis = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
                timeFormatWithMillis.setTimeZone(TimeZone.getTimeZone(UTC_TIMEZONE));
                // A null dateTime returns null without caching, so the next call tries again.
                if (dateTime == null) {
                    return null;
                }
                try {
                    final Date date1 = timeFormatWithMillis.parse(dateTime);
                    // dateTime is converted to seconds to match the epoch-second fields: 90,500 ms
                    // becomes 90.
                    mOriginalDate = CommonUtils.getDateAsString(serverTime, TimeUnit.MILLISECONDS.toSeconds(date1.getTime()));
                } catch (final ParseException e) {
                    // A parse failure leaves the cache null and returns null.
                    Timber.w(e, "Date couldn't be parsed: %s", dateTime);
                }
            } else {
                mOriginalDate = CommonUtils.getDateAsString(serverTime, date);
            }
        }
        return mOriginalDate;
    }

    /**
     * Formats the dateTime field alone, ignoring myrtl_added_date and display_date. It caches into
     * the same mOriginalDate as getDateAsString, so a value cached by either method is returned by
     * both.
     */
    public String getDateTimeAsString(final ServerTime serverTime) {
        if (mOriginalDate == null) {
            mOriginalDate = CommonUtils.getDateAsString(serverTime, getDateTimeDate());
        }
        return mOriginalDate;
    }

    /**
     * Exact, case-sensitive match on three class names; a null classname is not a fragment.
     */
    public boolean isFragment() {
        return classname != null && (
                classname.equals("fragment") || classname.equals("fragmenten") || classname.equals("eps_fragment")
        );
    }

    /**
     * Any classname beginning with livestream counts, and the match is case-sensitive.
     */
    public boolean isLiveStream() {
        return classname != null && classname.startsWith("livestream");
    }

    /**
     * Live streams are never episodes; otherwise a sko type containing ep anywhere, or a classname
     * of exactly uitzending, makes one.
     */
    public boolean isEpisode() {
        return ((!isLiveStream()) && (((getSkoType() != null && getSkoType().contains("ep")) || "uitzending".equals(classname))));
    }

    /**
     * A positive added date wins over display_date; a zero or negative one falls back to
     * display_date.
     */
    private long getMatDate() {
        return (myrtl_added_date > 0) ? myrtl_added_date : display_date;
    }

    /**
     * Parses dateTime as UTC and places it in an Amsterdam-zone calendar, so its fields read local
     * time with daylight saving applied by the zone rules. If parsing fails, the calendar keeps
     * the current moment from Calendar.getInstance and the error is only logged.
     */
    private Calendar getDateTimeAsCalendar() {
        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(EUROPE_TIMEZONE));
        final SimpleDateFormat timeFormatWithMillis = new SimpleDateFormat(DATE_FORMAT, new Locale(DUTCH_LOCALE));
        timeFormatWithMillis.setTimeZone(TimeZone.getTimeZone(UTC_TIMEZONE));
        try {
            final Date date1 = timeFormatWithMillis.parse(dateTime);
            calendar.setTime(date1);
        } catch (final ParseException e) {
            Timber.e(e, "Couldn't parse the date.");
        }
        return calendar;
    }

    /**
     * Returns the epoch seconds of dateTime; the instant doesn't depend on the calendar's zone. A
     * failed parse yields the current time in seconds.
     */
    public long getDateTimeDate() {
        final Calendar calendar = getDateTimeAsCalendar();
        if (calendar == null) return 0L;
        return TimeUnit.MILLISECONDS.toSeconds(calendar.getTimeInMillis());
    }

    /**
     * Uses the Amsterdam local hour and minute: 19:30 is not primetime, 19:31 through 22:59 are,
     * and 23:00 is not. Only minutes count, so 19:30:59 is still outside.
     */
    public boolean isPrimetime() {
        final Calendar calendar = getDateTimeAsCalendar();
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minutes = calendar.get(Calendar.MINUTE);
        //noinspection SimplifiableIfStatement
        if (hour == PRIMETIME_START_HOUR) {
            return minutes > PRIMETIME_START_MINUTE;
        }
        return hour > PRIMETIME_START_HOUR && hour < PRIMETIME_END_HOUR;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes in the exact order the Parcel constructor reads, so a new field must go at the same
     * position in both. The boolean is written as one byte, 1 or 0.
     */
    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.abstract_key);
        dest.writeString(this.abstractKey);
        dest.writeString(this.abstractName);
        dest.writeString(this.abstract_name);
        dest.writeString(this.dateTime);
        dest.writeString(this.classname);
        dest.writeString(this.classlabel);
        dest.writeByte(ddr_allow_sharing ? (byte) 1 : (byte) 0);
        dest.writeString(this.ddr_audience);
        dest.writeTypedList(this.ddr_timeframes);
        dest.writeLong(this.display_date);
        dest.writeString(this.duration);
        dest.writeInt(this.durationSeconds);
        dest.writeDouble(this.playheadPosition);
        dest.writeString(this.episode_key);
        dest.writeString(this.image);
        dest.writeString(this.keywords);
        dest.writeString(this.nicam);
        dest.writeLong(this.original_date);
        dest.writeString(this.season_key);
        dest.writeString(this.station);
        dest.writeString(this.synopsis);
        dest.writeString(this.title);
        dest.writeString(this.user_rating);
        dest.writeString(this.uuid);
        dest.writeString(this.videofile);
        dest.writeString(this.videopath);
        dest.writeInt(this.myrtl_added_date);
        dest.writeInt(this.xHits);
        dest.writeString(this.model);
        dest.writeString(this.sko_ty);
        dest.writeString(this.skoType);
    }

    /**
     * Checks image, then abstract_key, then abstractKey, testing only for null, so an empty image
     * string is returned as is. The two key spellings are tried in the reverse order of
     * getAbstractKey.
     */
    public String getImageIdentifier() {
        return image != null ? image : abstract_key != null ? abstract_key : abstractKey != null ? abstractKey : null;
    }

    /**
     * Unlike getImageIdentifier, skips empty as well as null values, starting from season_key, and
     * returns null when all three are empty.
     */
    public String getCoverIdentifier() {
        return !TextUtils.isEmpty(season_key) ? season_key :
                !TextUtils.isEmpty(abstract_key) ? abstract_key :
                        !TextUtils.isEmpty(abstractKey) ? abstractKey : null;
    }

    /**
     * Compares every field, the lazily cached flags and strings included. Two items with equal
     * data can therefore compare unequal when only one has had isLocked or a string getter called.
     */
    @Override public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Material material = (Material) o;

        if (ddr_allow_sharing != material.ddr_allow_sharing) return false;
        if (display_date != material.display_date) return false;
        if (durationSeconds != material.durationSeconds) return false;
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, matching
        // doubleToLongBits in hashCode.
        if (Double.compare(material.playheadPosition, playheadPosition) != 0) return false;
        if (original_date != material.original_date) return false;
        if (myrtl_added_date != material.myrtl_added_date) return false;
        if (xHits != material.xHits) return false;
        if (abstract_key != null ? !abstract_key.equals(material.abstract_key) : material.abstract_key != null)
            return false;
        if (abstractKey != null ? !abstractKey.equals(material.abstractKey) : material.abstractKey != null)
            return false;
        if (abstractName != null ? !abstractName.equals(material.abstractName) : material.abstractName != null)
            return false;
        if (abstract_name != null ? !abstract_name.equals(material.abstract_name) : material.abstract_name != null)
            return false;
        if (dateTime != null ? !dateTime.equals(material.dateTime) : material.dateTime != null) return false;
        if (classname != null ? !classname.equals(material.classname) : material.classname != null) return false;
        if (classlabel != null ? !classlabel.equals(material.classlabel) : material.classlabel != null) return false;
        if (ddr_audience != null ? !ddr_audience.equals(material.ddr_audience) : material.ddr_audience != null)
            return false;
        if (ddr_timeframes != null ? !ddr_timeframes.equals(material.ddr_timeframes) : material.ddr_timeframes != null)
            return false;
        if (duration != null ? !duration.equals(material.duration) : material.duration != null) return false;
        if (episode_key != null ? !episode_key.equals(material.episode_key) : material.episode_key != null)
            return false;
        if (image != null ? !image.equals(material.image) : material.image != null) return false;
        if (keywords != null ? !keywords.equals(material.keywords) : material.keywords != null) return false;
        if (marketing_params != null ? !marketing_params.equals(material.marketing_params) : material.marketing_params != null)
            return false;
        if (nicam != null ? !nicam.equals(material.nicam) : material.nicam != null) return false;
        if (season_key != null ? !season_key.equals(material.season_key) : material.season_key != null) return false;
        if (station != null ? !station.equals(material.station) : material.station != null) return false;
        if (synopsis != null ? !synopsis.equals(material.synopsis) : material.synopsis != null) return false;
        if (title != null ? !title.equals(material.title) : material.title != null) return false;
        if (user_rating != null ? !user_rating.equals(material.user_rating) : material.user_rating != null)
            return false;
        if (uuid != null ? !uuid.equals(material.uuid) : material.uuid != null) return false;
        if (videofile != null ? !videofile.equals(material.videofile) : material.videofile != null) return false;
        if (videopath != null ? !videopath.equals(material.videopath) : material.videopath != null) return false;
        if (isPaid != null ? !isPaid.equals(material.isPaid) : material.isPaid != null) return false;
        if (isPreview != null ? !isPreview.equals(material.isPreview) : material.isPreview != null) return false;
        if (isOlderItem != null ? !isOlderItem.equals(material.isOlderItem) : material.isOlderItem != null)
            return false;
        if (mDurationString != null ? !mDurationString.equals(material.mDurationString) : material.mDurationString != null)
            return false;
        if (mOriginalDate != null ? !mOriginalDate.equals(material.mOriginalDate) : material.mOriginalDate != null)
            return false;
        if (model != null ? !model.equals(material.model) : material.model != null) return false;
        if (sko_ty != null ? !sko_ty.equals(material.sko_ty) : material.sko_ty != null) return false;
        if (skoType != null ? !skoType.equals(material.skoType) : material.skoType != null) return false;
        return collection_name != null ? collection_name.equals(material.collection_name) : material.collection_name == null;

    }

    /**
     * Folds the same fields as equals with the usual 31 multiplier, so equal items hash alike.
     * Because the caches are included, an item's hash can change after a lazy getter runs, which
     * matters when it is a HashSet element or map key.
     */
    @Override public int hashCode() {
        int result = abstract_key != null ? abstract_key.hashCode() : 0;
        result = 31 * result + (abstractKey != null ? abstractKey.hashCode() : 0);
        result = 31 * result + (abstractName != null ? abstractName.hashCode() : 0);
        result = 31 * result + (abstract_name != null ? abstract_name.hashCode() : 0);
        result = 31 * result + (dateTime != null ? dateTime.hashCode() : 0);
        result = 31 * result + (classname != null ? classname.hashCode() : 0);
        result = 31 * result + (classlabel != null ? classlabel.hashCode() : 0);
        result = 31 * result + (ddr_allow_sharing ? 1 : 0);
        result = 31 * result + (ddr_audience != null ? ddr_audience.hashCode() : 0);
        result = 31 * result + (ddr_timeframes != null ? ddr_timeframes.hashCode() : 0);
        // Each long folds its high 32 bits into the low ones by XOR before the cast, the same as
        // Long.hashCode.
        result = 31 * result + (int) (display_date ^ (display_date >>> 32));
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + durationSeconds;
        long temp = Double.doubleToLongBits(playheadPosition);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (episode_key != null ? episode_key.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (keywords != null ? keywords.hashCode() : 0);
        result = 31 * result + (marketing_params != null ? marketing_params.hashCode() : 0);
        result = 31 * result + (nicam != null ? nicam.hashCode() : 0);
        result = 31 * result + (int) (original_date ^ (original_date >>> 32));
        result = 31 * result + (season_key != null ? season_key.hashCode() : 0);
        result = 31 * result + (station != null ? station.hashCode() : 0);
        result = 31 * result + (synopsis != null ? synopsis.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (user_rating != null ? user_rating.hashCode() : 0);
        result = 31 * result + (uuid != null ? uuid.hashCode() : 0);
        result = 31 * result + (videofile != null ? videofile.hashCode() : 0);
        result = 31 * result + (videopath != null ? videopath.hashCode() : 0);
        result = 31 * result + myrtl_added_date;
        result = 31 * result + (isPaid != null ? isPaid.hashCode() : 0);
        result = 31 * result + (isPreview != null ? isPreview.hashCode() : 0);
        result = 31 * result + (isOlderItem != null ? isOlderItem.hashCode() : 0);
        result = 31 * result + (mDurationString != null ? mDurationString.hashCode() : 0);
        result = 31 * result + (mOriginalDate != null ? mOriginalDate.hashCode() : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (sko_ty != null ? sko_ty.hashCode() : 0);
        result = 31 * result + (skoType != null ? skoType.hashCode() : 0);
        result = 31 * result + xHits;
        result = 31 * result + (collection_name != null ? collection_name.hashCode() : 0);
        return result;
    }

    /**
     * Leaves every field at its default; the three flags stay null until first queried.
     */
    public Material() {
    }
}
