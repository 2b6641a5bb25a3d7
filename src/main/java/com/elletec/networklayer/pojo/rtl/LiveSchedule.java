/*
 * Holds one broadcast slot linking a station to episode, season and abstract keys, passed between
 * Android components as a Parcelable and sorted by BroadcastStart. The only constructor reads from
 * a Parcel, so instances are built either from a parcel or by code that fills the public fields
 * directly. A static helper formats two start times as a time range.
 */
package com.elletec.networklayer.pojo.rtl;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class LiveSchedule implements Parcelable, Comparable<LiveSchedule> {
    public long BroadcastStart;
    public String Station;
    public String EpisodeKey;
    public String SeasonKey;
    public String AbstractKey;
    private transient String mDateString;

    public LiveSchedule(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<LiveSchedule> CREATOR = new Creator<LiveSchedule>() {
        public LiveSchedule createFromParcel(Parcel in) {
            return new LiveSchedule(in);
        }

        public LiveSchedule[] newArray(int size) {
            return new LiveSchedule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // EpisodeKey is written before Station, unlike the field declaration order, and
        // readFromParcel mirrors exactly that order; both methods must change together.
        dest.writeLong(BroadcastStart);
        dest.writeString(EpisodeKey);
        dest.writeString(Station);
        dest.writeString(SeasonKey);
        dest.writeString(AbstractKey);
    }

    private void readFromParcel(Parcel in) {
        BroadcastStart = in.readLong();
        EpisodeKey = in.readString();
        Station = in.readString();
        SeasonKey = in.readString();
        AbstractKey = in.readString();
    }

    @Override
    public int compareTo(LiveSchedule another) {
        // Orders schedules by BroadcastStart, earlier first, using the long difference narrowed to
        // int.
        return (int)(BroadcastStart - another.BroadcastStart);
    }

    /**
     * Return the Netherlands timezone start - end time for the 2 schedules in HH:mm - HH:mm format
     * @param startTimeFirstSchedule start time of the first schedule in seconds
     * @param startTimeSecondSchedule start time of the second schedule in seconds
     */
    public static String getStartEndTimeIn24HourFormat(long startTimeFirstSchedule, long startTimeSecondSchedule) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("NL"));
        // Inputs are seconds, so they are scaled to milliseconds; 90 seconds becomes 90000 ms.
        calendar.setTimeInMillis(1000L * startTimeFirstSchedule);
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        String startTime = dateFormat.format(calendar.getTime());
        calendar.setTimeInMillis(1000L * startTimeSecondSchedule);
        // The same Calendar and formatter are reused for the second time, so the two values are
        // formatted identically.
        String endTime = dateFormat.format(calendar.getTime());

        return startTime + " - " + endTime;
    }

}
