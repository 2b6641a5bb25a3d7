/*
 * Holds an alert's numeric code, message, source, optional details and severity. One constructor
 * serves deserialization and checks a bitmask of which fields were present. The others serve
 * direct use and fill in defaults. Equality compares all five fields, hashCode folds them together
 * with the multiply-by-31 scheme, and toString shows only code, message and severity.
 */
package unnamed;

@Serializable
public final class Alert {
    public static final Companion Companion = new Companion();
    /**
     * Only the fifth slot holds a serializer, created lazily from the factory on first use; the
     * other four slots stay null.
     */
    public static final Serializer[] childSerializers;
    public final int code;
    public final ErrorSeverity severity;
    public final String message;
    public final AlertDetails details;
    public final AlertSource source;

    static {
        AlertSerializerFactory factory = new AlertSerializerFactory(3);
        childSerializers = new Serializer[]{null, null, null, null, CoroutineLaunches.lazy(LazyMode.PUBLICATION, factory)};
    }

    public Alert(int i, int i2, String str, AlertSource alertSource, AlertDetails alertDetails, ErrorSeverity errorSeverity) {
        // Mask 7 requires bits 0 to 2 (code, message, source); for example i = 5 (binary 101)
        // gives 5 & 7 = 5, which differs from 7, so the missing-field exception path is taken.
        if (7 != (i & 7)) {
            LazyFactory.throwMissingFieldException(i, 7, AlertSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = i2;
        this.message = str;
        this.source = alertSource;
        // Bit 8 marks details as present and bit 16 marks severity; when a bit is clear, details
        // fall back to null and severity to CRITICAL.
        if ((i & 8) == 0) {
            this.details = null;
        } else {
            this.details = alertDetails;
        }
        if ((i & 16) == 0) {
            this.severity = ErrorSeverity.CRITICAL;
        } else {
            this.severity = errorSeverity;
        }
    }

    public Alert(int i, String str, AlertSource alertSource, AlertDetails alertDetails, ErrorSeverity errorSeverity) {
        // getClass() throws NullPointerException for a null message, source or severity, while
        // details may be null.
        str.getClass();
        alertSource.getClass();
        errorSeverity.getClass();
        this.code = i;
        this.message = str;
        this.source = alertSource;
        this.details = alertDetails;
        this.severity = errorSeverity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Alert)) {
            return false;
        }
        Alert alert = (Alert) obj;
        if (this.code != alert.code) {
            return false;
        }
        if (!ObjectsUtil.equal(this.message, alert.message)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.source, alert.source)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.details, alert.details)) {
            return false;
        }
        return this.severity == alert.severity;
    }

    @Override
    public final int hashCode() {
        // A null details value contributes 0, so two alerts that differ only by null details still
        // hash consistently with equals.
        return this.severity.hashCode() + ((((this.source.hashCode() + StringUtils.hashWith(Integer.hashCode(this.code) * 31, 31, this.message)) * 31) + (this.details == null ? 0 : this.details.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return this.code + ": " + this.message + " (Severity: " + this.severity + ")";
    }

    public Alert(int i, String str, AlertSource alertSource, AlertDetails alertDetails, int i2) {
        // Bit 8 of i2 replaces the passed details with null; both branches of the severity test
        // give CRITICAL, so severity is CRITICAL whatever i2 holds.
        this(i, str, alertSource, (i2 & 8) != 0 ? null : alertDetails, (i2 & 16) != 0 ? ErrorSeverity.CRITICAL : ErrorSeverity.CRITICAL);
    }
}
