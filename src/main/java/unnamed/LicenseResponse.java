/*
 * Holds a decoded license reply as a status, a message and a feature set. Its constructor takes a
 * bitmask of the fields the deserializer saw and rejects any reply that lacks one of them.
 * Equality, hashing and the string form cover all three fields, and each of them may hold null.
 */
package unnamed;

@Metadata2
public final class LicenseResponse {
    public static final LicenseResponseCompanion Companion = new LicenseResponseCompanion();
    public final String status;
    public final String message;
    public final LicenseFeatures features;

    public LicenseResponse(int seenFields, String status, String message, LicenseFeatures features) {
        // all three fields are required
        if (7 != (seenFields & 7)) {
            // Each of the low three bits marks one field as seen. A mask of 5 (binary 101) gives 5
            // & 7 = 5, which is not 7, so the missing-field error is raised. Bits above the third
            // are ignored, so a mask of 15 passes.
            SerializationErrors.throwMissingFields(seenFields, 7, LicenseResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
        this.message = message;
        this.features = features;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LicenseResponse)) {
            return false;
        }
        LicenseResponse that = (LicenseResponse) o;
        if (!Equality.areEqual(status, that.status)) {
            return false;
        }
        if (!Equality.areEqual(message, that.message)) {
            return false;
        }
        if (!Equality.areEqual(features, that.features)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String status = this.status;
        // The result is (s * 31 + m) * 31 + f, where a null field counts as 0, so three null
        // fields give 0.
        int result = (status == null ? 0 : status.hashCode()) * 31;
        String message = this.message;
        int result1 = (result + (message == null ? 0 : message.hashCode())) * 31;
        LicenseFeatures features = this.features;
        return result1 + (features != null ? features.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LicenseResponse(status=" + status + ", message=" + message + ", features=" + features + ")";
    }
}
