/*
 * Describes a location the user has alerts for, identified by a numeric id plus a LocationType,
 * with its list of Alert objects and a Position. It can be parcelled, and both equals overloads
 * and hashCode compare only the id and type, so two entries with different names or alerts still
 * count as the same location.
 */
package nl.elletec.buienradar.pojo.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import nl.elletec.buienradar.components.alerts.location.LocationType;

public class AlertLocation implements Parcelable {

    public Long locationid;
    public String name;
    public List<Alert> alerts = new ArrayList<>();
    public LocationType type;
    public Position location;

    public AlertLocation() {
    }

    /**
     * Treats the first alert in the list as the active one, and returns null when the list is null
     * or empty.
     */
    @Nullable
    public Alert getActiveAlert() {
        if (alerts != null && !alerts.isEmpty()) {
            return alerts.get(0);
        }
        return null;
    }

    /**
     * Requires locationid to be non-null, since it is unboxed for the comparison with the
     * primitive argument.
     */
    public boolean equals(final long locationId, final LocationType locationType) {
        return locationId == locationid && locationType == this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(this.locationid);
        dest.writeString(this.name);
        dest.writeTypedList(this.alerts);
        // The enum is stored as its ordinal, with -1 standing for null, so reordering the
        // LocationType constants changes what parcelled values read back as.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeParcelable(this.location, flags);
    }

    protected AlertLocation(final Parcel in) {
        this.locationid = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.alerts = in.createTypedArrayList(Alert.CREATOR);
        final int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : LocationType.values()[tmpType];
        this.location = in.readParcelable(Position.class.getClassLoader());
    }

    public static final Parcelable.Creator<AlertLocation> CREATOR = new Parcelable.Creator<AlertLocation>() {
        @Override
        public AlertLocation createFromParcel(final Parcel source) {
            return new AlertLocation(source);
        }

        @Override
        public AlertLocation[] newArray(final int size) {
            return new AlertLocation[size];
        }
    };

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final AlertLocation location = (AlertLocation) o;

        // Like hashCode below, this needs a non-null locationid on this instance.
        return locationid.equals(location.locationid) && type == location.type;
    }

    @Override
    public int hashCode() {
        int result = locationid.hashCode();
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }
}
