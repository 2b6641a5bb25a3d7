/*
 * Immutable value pairing an on/off flag with an optional HTTP request count, built from a
 * presence bitmask and compared by both fields.
 */
package unnamed;

@Metadata2
public final class ErrorDetailTrackingConfig {
    public static final ErrorDetailTrackingConfigCompanion Companion = new ErrorDetailTrackingConfigCompanion();
    public final boolean enabled;
    public final Integer numberOfHttpRequests;

    /**
     * Bit 1 of seenFields says enabled was supplied and bit 2 says the count was; an absent field
     * falls back to false or null, so seenFields 2 with (true, 5) yields enabled=false and a count
     * of 5.
     */
    public ErrorDetailTrackingConfig(int seenFields, boolean enabled, Integer numberOfHttpRequests) {
        if ((seenFields & 1) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }

        if ((seenFields & 2) == 0) {
            this.numberOfHttpRequests = null;
        } else {
            this.numberOfHttpRequests = numberOfHttpRequests;
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorDetailTrackingConfig)) {
            return false;
        } else {
            ErrorDetailTrackingConfig config = (ErrorDetailTrackingConfig)other;
            if (this.enabled != config.enabled) {
                return false;
            } else {
                return ObjectsUtil.areEqual(this.numberOfHttpRequests, config.numberOfHttpRequests);
            }
        }
    }

    @Override
    public int hashCode() {
        int enabledHash = Boolean.hashCode(this.enabled);
        Integer requests = this.numberOfHttpRequests;
        int requestsHash = 0;
        if (requests != null) {
            requestsHash = requests.hashCode();
        }

        // Boolean.hashCode is 1231 for true and 1237 for false, so enabled with no count hashes to
        // 1231*31+0 = 38161.
        return enabledHash * 31 + requestsHash;
    }

    @Override
    public String toString() {
        boolean enabled = this.enabled;
        Integer requests = this.numberOfHttpRequests;
        return "ErrorDetailTrackingConfig(enabled=" + enabled + ", numberOfHttpRequests=" + requests + ")";
    }
}
