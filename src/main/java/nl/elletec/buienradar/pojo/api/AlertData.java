/*
 * Holds an alert's active flag and its window start and end strings, and flattens them into an
 * Android Parcel so the object can be passed between components and rebuilt through CREATOR.
 */
package nl.elletec.buienradar.pojo.api;

import android.os.Parcel;
import android.os.Parcelable;

public class AlertData implements Parcelable {

    public Boolean active;
    public String windowstart;
    public String windowend;

    public AlertData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Fields go out in this order and the parcel constructor must read them back in the same
        // order; writeValue lets a null active flag survive the round trip.
        dest.writeValue(this.active);
        dest.writeString(this.windowstart);
        dest.writeString(this.windowend);
    }

    protected AlertData(final Parcel in) {
        this.active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.windowstart = in.readString();
        this.windowend = in.readString();
    }

    public static final Parcelable.Creator<AlertData> CREATOR = new Parcelable.Creator<AlertData>() {
        @Override
        public AlertData createFromParcel(final Parcel source) {
            return new AlertData(source);
        }

        @Override
        public AlertData[] newArray(final int size) {
            return new AlertData[size];
        }
    };
}
