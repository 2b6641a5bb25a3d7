/*
 * Widget display state for the missing-permission message. All instances are equal to one another,
 * and the hash and text form both come from the message's string resource id.
 */
package unnamed;

import com.sytanex.Buienradar.R;

public final class WidgetPermissionDisplay extends WidgetDisplayState {

    @Override
    public final boolean equals(Object obj) {
        // Equality ignores any state: any WidgetPermissionDisplay equals any other.
        return this == obj || (obj instanceof WidgetPermissionDisplay);
    }

    @Override
    public final int hashCode() {
        // Every instance returns this same constant hash, which is consistent with equals treating
        // them all as one value.
        return Integer.hashCode(R.string.widget_no_permission_message);
    }

    @Override
    public final String toString() {
        // Prints the numeric resource id, not the resolved message text.
        return StringUtils.surround(R.string.widget_no_permission_message, "WidgetPermissionDisplay(message=", ")");
    }
}
