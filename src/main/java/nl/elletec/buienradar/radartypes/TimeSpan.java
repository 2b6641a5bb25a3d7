/*
 * Describes one selectable radar time window: how many history and forecast frames it covers, an
 * optional step, a display name resource, an optional label and graph id, feature flags and the
 * date formatter for frame times. Spans are built inside this package with the Builder and are
 * immutable afterwards. As a Parcelable, a span can be passed between Android components, which
 * requires writeToParcel and the Parcel constructor to keep the same field order. equals and
 * hashCode compare most fields but ignore zoomPage, extended and dateFormatter.
 */
package nl.elletec.buienradar.radartypes;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

/**
 * Overview of the available timespans inside the radar map.
 */
public final class TimeSpan implements Parcelable {
    @StringRes private final int     nameResId;
    private final           String  label;
    private final           String  graphId;
    private final           int     history;
    private final           int     forecast;
    /**
     * Null when setStep was never called on the builder. It is written with writeValue and read
     * with readValue, so the null survives parceling.
     */
    @Nullable private final Integer step;
    private final           boolean defaultSpan;
    private final           boolean premium;
    private final           boolean zoomPage;
    private final           boolean alpha;
    private final           boolean extended;
    private final           RadarDateFormatter dateFormatter;

    private TimeSpan(Builder builder) {
        this.alpha = builder.alpha;
        this.history = builder.history;
        this.forecast = builder.forecast;
        this.step = builder.step;
        this.nameResId = builder.nameResId;
        this.label = builder.label;
        this.graphId = builder.graphId;
        this.premium = builder.premium;
        this.defaultSpan = builder.defaultSpan;
        this.zoomPage = builder.zoomPage;
        this.dateFormatter = builder.dateFormatter;
        this.extended = builder.extended;
    }

    public int getHistory() {
        return history;
    }

    public int getForecast() {
        return forecast;
    }

    @Nullable
    public Integer getStep() {
        return step;
    }

    /**
     * A span with zero history and zero forecast is a single frame and gets null. Any other span
     * gets 2; for example, history 0 and forecast 12 returns 2.
     */
    @Nullable
    public Integer getLoop() {
        return forecast == 0 && history == 0 ? null : 2;
    }

    /**
     * Resolves the string resource on every call, so the name follows the configuration of the
     * context passed in.
     */
    public String getName(Context context) {
        return context.getResources().getString(nameResId);
    }

    @Nullable
    String getLabel() {
        return label;
    }

    boolean hasLabel() {
        return label != null;
    }


    @Nullable
    public String getGraphId() {
        return graphId;
    }

    /**
     * True for any span built with a graph id, since setGraphId also sets this flag.
     */
    boolean isExtended() {
        return extended;
    }

    public boolean isPremium() {
        return this.premium;
    }

    public boolean isDefault() {
        return this.defaultSpan;
    }

    public boolean hasZoomPage() {
        return this.zoomPage;
    }

    public boolean hasAlpha() {
        return this.alpha;
    }

    /**
     * True for exactly the spans whose getLoop is not null.
     */
    public boolean hasMultipleFrames() {
        return history != 0 || forecast != 0;
    }

    /**
     * A span made by the builder has HOURS here unless setDateFormatter chose another formatter.
     */
    @NonNull
    public RadarDateFormatter getRadarDateFormatter() {
        return this.dateFormatter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TimeSpan timeSpan = (TimeSpan) o;

        // zoomPage, extended and dateFormatter are left out, so two spans differing only in those
        // count as equal. A nullable field matches when both sides are null or both are equal.
        return nameResId == timeSpan.nameResId
                && history == timeSpan.history
                && forecast == timeSpan.forecast
                && defaultSpan == timeSpan.defaultSpan
                && alpha == timeSpan.alpha
                && premium == timeSpan.premium
                && !(step != null ? !step.equals(timeSpan.step) : timeSpan.step != null)
                && !(label != null ? !label.equals(timeSpan.label) : timeSpan.label != null)
                && !(graphId != null ? !graphId.equals(timeSpan.graphId) : timeSpan.graphId != null);
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals to stay consistent with it. Null objects and false
        // flags contribute 0, true flags contribute 1, combined with the usual multiplier of 31.
        int result = nameResId;
        result = 31 * result + history;
        result = 31 * result + forecast;
        result = 31 * result + (step != null ? step.hashCode() : 0);
        result = 31 * result + (defaultSpan ? 1 : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (graphId != null ? graphId.hashCode() : 0);
        result = 31 * result + (premium ? 1 : 0);
        result = 31 * result + (alpha ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in exactly this order. Inserting a field here without
        // the same change there shifts every later value.
        dest.writeInt(this.nameResId);
        dest.writeInt(this.history);
        dest.writeInt(this.forecast);
        dest.writeValue(this.step);
        dest.writeByte(this.defaultSpan ? (byte) 1 : (byte) 0);
        dest.writeByte(this.alpha ? (byte) 1 : (byte) 0);
        // The enum travels as its ordinal, with -1 for null, so reordering the RadarDateFormatter
        // constants changes which formatter a parceled value maps back to.
        dest.writeInt(this.dateFormatter == null ? -1 : this.dateFormatter.ordinal());
        dest.writeString(this.label);
        dest.writeString(this.graphId);
        dest.writeByte(this.premium ? (byte) 1 : (byte) 0);
        dest.writeByte(this.zoomPage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.extended ? (byte) 1 : (byte) 0);
    }

    protected TimeSpan(Parcel in) {
        this.nameResId = in.readInt();
        this.history = in.readInt();
        this.forecast = in.readInt();
        // readValue returns null where null was written, keeping the step optional.
        this.step = (Integer) in.readValue(Integer.class.getClassLoader());
        this.defaultSpan = in.readByte() != 0;
        this.alpha = in.readByte() != 0;
        int tmpDateFormatter = in.readInt();
        // Maps the -1 sentinel back to null; any other value indexes the enum by its written
        // ordinal.
        this.dateFormatter = tmpDateFormatter == -1 ? null : RadarDateFormatter.values()[tmpDateFormatter];
        this.label = in.readString();
        this.graphId = in.readString();
        this.premium = in.readByte() != 0;
        this.zoomPage = in.readByte() != 0;
        this.extended = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TimeSpan> CREATOR = new Parcelable.Creator<TimeSpan>() {
        @Override
        public TimeSpan createFromParcel(Parcel source) {
            return new TimeSpan(source);
        }

        @Override
        public TimeSpan[] newArray(int size) {
            return new TimeSpan[size];
        }
    };

    /**
     * Only the name resource is required. The constructor, build() and every setter except
     * setDefault are package-private, so spans can only be defined from within this package.
     */
    public static class Builder {
        @StringRes
        private final           int     nameResId;
        private                 int     history;
        private                 int     forecast;
        @Nullable
        private                 Integer step;
        private                 String  label;
        private                 String  graphId;
        private                 boolean defaultSpan;
        private                 boolean premium;
        private                 boolean zoomPage;
        /**
         * Spans use alpha unless setAlpha(false) turns it off, and they format dates in hours
         * unless setDateFormatter is called.
         */
        private                 boolean alpha           = true;
        private                 boolean extended;
        private                 RadarDateFormatter dateFormatter = RadarDateFormatter.HOURS;

        Builder(@StringRes int name) {
            this.nameResId = name;
        }

        Builder setHistory(int history) {
            this.history = history;
            return this;
        }

        Builder setForecast(int forecast) {
            this.forecast = forecast;
            return this;
        }

        Builder setAlpha(boolean alpha) {
            this.alpha = alpha;
            return this;
        }

        Builder setStep(int step) {
            this.step = step;
            return this;
        }

        Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * Setting a graph id also marks the span as extended. setExtended does the same without a
         * graph id.
         */
        Builder setGraphId(String graphId) {
            this.graphId = graphId;
            this.extended = true;
            return this;
        }

        Builder setZoomPage() {
            this.zoomPage = true;
            return this;
        }

        Builder setExtended() {
            this.extended = true;
            return this;
        }

        Builder setDateFormatter(RadarDateFormatter formatter) {
            this.dateFormatter = formatter;
            return this;
        }

        public Builder setDefault() {
            this.defaultSpan = true;
            return this;
        }

        TimeSpan build() {
            return new TimeSpan(this);
        }
    }
}
