/*
 * Value holder for one shouldRecordObservation flag with matching equals and hashCode and a fixed
 * request-style text.
 */
package unnamed;

public final class TopicsObservationFlag {
    public final boolean shouldRecordObservation;

    public TopicsObservationFlag(boolean shouldRecordObservation) {
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields only two values, so offsetting it by a constant keeps equal
        // flags equally hashed.
        return Boolean.hashCode(this.shouldRecordObservation) - 1244118056;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof TopicsObservationFlag) && this.shouldRecordObservation == ((TopicsObservationFlag) other).shouldRecordObservation;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "GetTopicsRequest: adsSdkName=com.google.android.libraries.ads.mobile.sdk, shouldRecordObservation=" + this.shouldRecordObservation;
    }
}
