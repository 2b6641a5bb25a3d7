/*
 * Immutable holder for four alert click callbacks, with value-style equals, hashCode and toString.
 */
package unnamed;

public final class AlertCallbacks {
    public final Callback onAddNewAlertClick;
    public final ParamCallback onAlertItemClick;
    public final Callback onAlertStatusClick;
    public final ParamCallback onCreateAlertClick;

    /**
     * The parameter order (status, create, item, add) differs from the field declaration order. It
     * is the same order that equals, hashCode and toString use.
     */
    public AlertCallbacks(Callback onAlertStatusClick, ParamCallback onCreateAlertClick, ParamCallback onAlertItemClick, Callback onAddNewAlertClick) {
        this.onAlertStatusClick = onAlertStatusClick;
        this.onCreateAlertClick = onCreateAlertClick;
        this.onAlertItemClick = onAlertItemClick;
        this.onAddNewAlertClick = onAddNewAlertClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertCallbacks)) {
            return false;
        }
        AlertCallbacks other2 = (AlertCallbacks) other;
        // Callbacks are compared by reference, not with equals. Two holders are equal only when
        // they share the same four instances.
        if (this.onAlertStatusClick != other2.onAlertStatusClick) {
            return false;
        }
        if (this.onCreateAlertClick != other2.onCreateAlertClick) {
            return false;
        }
        if (this.onAlertItemClick != other2.onAlertItemClick) {
            return false;
        }
        return this.onAddNewAlertClick == other2.onAddNewAlertClick;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes as ((status*31 + create)*31 + item)*31 + add. A null callback makes
        // this throw NullPointerException, even though equals accepts nulls.
        return this.onAddNewAlertClick.hashCode() + ((this.onAlertItemClick.hashCode() + ((this.onCreateAlertClick.hashCode() + (this.onAlertStatusClick.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AlertCallbacks(onAlertStatusClick=" + this.onAlertStatusClick + ", onCreateAlertClick=" + this.onCreateAlertClick + ", onAlertItemClick=" + this.onAlertItemClick + ", onAddNewAlertClick=" + this.onAddNewAlertClick + ")";
    }
}
