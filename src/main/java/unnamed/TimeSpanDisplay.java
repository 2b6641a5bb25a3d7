/*
 * Immutable value describing how a time span is shown, with equality, hashing and toString over
 * all four fields.
 */
package unnamed;

import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

public final class TimeSpanDisplay {
    public final TimeSpan timeSpan;
    public final boolean isDefault;
    public final int label;
    public final boolean isBlocked;

    public TimeSpanDisplay(TimeSpan timeSpan, boolean isDefault, int label, boolean isBlocked) {
        this.timeSpan = timeSpan;
        this.isDefault = isDefault;
        this.label = label;
        this.isBlocked = isBlocked;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TimeSpanDisplay) {
                TimeSpanDisplay timeSpanDisplay = (TimeSpanDisplay) obj;
                // A mismatch in time span, default flag or label returns false before the blocked
                // flag is compared.
                if (this.timeSpan != timeSpanDisplay.timeSpan || this.isDefault != timeSpanDisplay.isDefault || this.label != timeSpanDisplay.label) {
                    return false;
                }
                return this.isBlocked == timeSpanDisplay.isBlocked;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the hash of each of the four fields, passing 31 as the multiplier to the
        // helpers; timeSpan must be non-null, since its hashCode is called directly.
        return Boolean.hashCode(this.isBlocked) + HashUtils.hashInt(this.label, HashCombiner.hashBoolean(this.timeSpan.hashCode() * 31, 31, this.isDefault), 31);
    }

    public String toString() {
        return "TimeSpanDisplay(timeSpan=" + this.timeSpan + ", isDefault=" + this.isDefault + ", label=" + this.label + ", isBlocked=" + this.isBlocked + ")";
    }
}
