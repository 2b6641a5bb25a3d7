/*
 * Wraps a map of labels, taking equality and hash code from the map alone, so instances with equal
 * maps are interchangeable.
 */
package unnamed;

import java.util.Map;

import lombok.ToString;

@ToString
public final class ExternalTrackingInfo {
    public final Map labels;

    public ExternalTrackingInfo(Map labels) {
        this.labels = labels;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ExternalTrackingInfo) {
            ExternalTrackingInfo other = (ExternalTrackingInfo) o;
            // labels is dereferenced with no null check, so a null map makes equals and hashCode
            // throw.
            return labels.equals(other.labels);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return labels.hashCode();
    }
}
