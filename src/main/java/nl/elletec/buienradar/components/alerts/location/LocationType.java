/*
 * Maps location types to backend strings. fromBackendName ignores case, so "Static" gives STATIC.
 * A null or unknown name matches no entry and falls back to UNDEFINED.
 */
package nl.elletec.buienradar.components.alerts.location;

public enum LocationType {
    UNDEFINED(""),
    STATIC("static"),
    DYNAMIC("dynamic");

    private String backendName;

    LocationType(String backendName) {
        this.backendName = backendName;
    }

    public String getBackendName() {
        return backendName;
    }

    public static LocationType fromBackendName(String backendName) {
        for (LocationType locationType : LocationType.values()) {
            if (locationType.getBackendName().equalsIgnoreCase(backendName)) {
                return locationType;
            }
        }

        return UNDEFINED;
    }
}
