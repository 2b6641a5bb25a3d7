/*
 * Value class around one non-null AppStats; equality, hash code and string form all come from that
 * single field.
 */
package unnamed;

public final class QualitySignals {
    @ConfigKey("app")
    public final AppStats appStats;

    public QualitySignals(final AppStats appStats) {
        // Rejects null with NullPointerException, which lets hashCode call appStats.hashCode
        // without a check.
        appStats.getClass();
        this.appStats = appStats;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QualitySignals)) {
            return false;
        }
        final QualitySignals qualitySignals = (QualitySignals)o;
        return ObjectsUtil.areEqual(this.appStats, qualitySignals.appStats);
    }

    @Override
    public final int hashCode() {
        return this.appStats.hashCode();
    }

    @Override 
    public final String toString() {
        return "QualitySignals(appStats=" + this.appStats + ")";
    }
}
