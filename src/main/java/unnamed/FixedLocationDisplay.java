/*
 * Value type for a location result with an id and a name, both of which may be null. equals,
 * hashCode and toString all use exactly these two fields, so instances with equal id and name are
 * interchangeable as map keys.
 */
package unnamed;

public final class FixedLocationDisplay extends LocationResult2 {
    public final Long locationId;
    public final String locationName;

    public FixedLocationDisplay(Long locationId, String locationName) {
        this.locationId = locationId;
        this.locationName = locationName;
    }

    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be a
        // FixedLocationDisplay whose id and name both match under ObjectsUtil.areEqual.
        if(this != other) {
            if(other instanceof FixedLocationDisplay) {
                FixedLocationDisplay that = (FixedLocationDisplay)other;
                if(!ObjectsUtil.areEqual(this.locationId, that.locationId)) {
                    return false;
                }

                if(!ObjectsUtil.areEqual(this.locationName, that.locationName)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * A null field counts as 0; for example, id null and name "a" give 0 × 31 + 97 = 97.
     */
    public final int hashCode() {
        Long id = this.locationId;
        int idHash;
        if(id == null) {
            idHash = 0;
        } else {
            idHash = id.hashCode();
        }

        String name = this.locationName;
        int nameHash;
        if(name == null) {
            nameHash = 0;
        } else {
            nameHash = name.hashCode();
        }

        return idHash * 31 + nameHash;
    }

    /**
     * StringBuilder writes null fields as "null", giving for example
     * FixedLocationDisplay(locationId=null, locationName=null).
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("FixedLocationDisplay(locationId=");
        builder.append(this.locationId);
        builder.append(", locationName=");
        builder.append(this.locationName);
        builder.append(")");
        return builder.toString();
    }
}
