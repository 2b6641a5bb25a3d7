/*
 * Immutable alert value that pairs an id, an AlertType, an active flag, AlertConfig times, an
 * AlertSchedule location and AlertFilter metadata. The constructor throws NullPointerException if
 * alertType, times or location is null, while alertId and metaData may be null. copy builds a new
 * alert from an existing one. equals, hashCode and toString read all six fields, so two alerts are
 * equal only when all six match.
 */
package unnamed;

import nl.elletec.buienradar.domain.alert.model.AlertType;

public final class Alert2 {
    public final AlertType alertType;
    public final AlertConfig times;
    public final boolean isActive;
    public final AlertFilter metaData;
    public final AlertSchedule location;
    public final String alertId;

    public Alert2(String alertId, AlertType alertType, boolean isActive, AlertConfig times, AlertSchedule location, AlertFilter metaData) {
        alertType.getClass();
        times.getClass();
        location.getClass();
        this.alertId = alertId;
        this.alertType = alertType;
        this.isActive = isActive;
        this.times = times;
        this.location = location;
        this.metaData = metaData;
    }

    // A set bit in the mask keeps the source alert's value for that field.
    public static Alert2 copy(Alert2 alert, boolean isActive, AlertConfig times, AlertSchedule location, int mask) {
        // The id, type and metadata always come from the source alert, and isActive always comes
        // from the argument. Only bits 8 and 16 of mask are read.
        String alertId = alert.alertId;
        AlertType alertType = alert.alertType;
        AlertConfig newTimes = times;
        // Example: mask 8 keeps alert.times and uses the given location. Mask 24 keeps both, so
        // the passed times and location may then be null.
        if ((mask & 8) != 0) {
            newTimes = alert.times;
        }
        AlertSchedule newLocation = location;
        if ((mask & 16) != 0) {
            newLocation = alert.location;
        }
        AlertFilter metaData = alert.metaData;
        alert.getClass();
        // These checks throw NullPointerException before construction. With mask 0, both the times
        // and location arguments must be non-null.
        alertType.getClass();
        newTimes.getClass();
        newLocation.getClass();
        return new Alert2(alertId, alertType, isActive, newTimes, newLocation, metaData);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Alert2)) {
            return false;
        }
        Alert2 other = (Alert2) obj;
        return ObjectsUtil.areEqual(this.alertId, other.alertId) && this.alertType == other.alertType && this.isActive == other.isActive && ObjectsUtil.areEqual(this.times, other.times) && ObjectsUtil.areEqual(this.location, other.location) && ObjectsUtil.areEqual(this.metaData, other.metaData);
    }

    @Override
    public final int hashCode() {
        String alertId = this.alertId;
        // A 31-multiplier chain in field order id, type, isActive, times, location, metaData,
        // where a null id or metadata adds 0. The constructor guarantees alertType is non-null.
        int hash = DataClassHelpers.hashBoolean((this.alertType.hashCode() + ((alertId == null ? 0 : alertId.hashCode()) * 31)) * 31, 31, this.isActive);
        AlertConfig times = this.times;
        int timesHash = (hash + (times == null ? 0 : times.hashCode())) * 31;
        AlertSchedule location = this.location;
        int locationHash = (timesHash + (location == null ? 0 : location.hashCode())) * 31;
        AlertFilter metaData = this.metaData;
        return locationHash + (metaData != null ? metaData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output is labelled Alert rather than the class name, so log lines read
        // Alert(id=...).
        return "Alert(id=" + this.alertId + ", type=" + this.alertType + ", isActive=" + this.isActive + ", times=" + this.times + ", location=" + this.location + ", metaData=" + this.metaData + ")";
    }
}
