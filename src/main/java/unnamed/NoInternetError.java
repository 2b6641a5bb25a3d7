package unnamed;

import com.sytanex.Buienradar.R;

/**
 * Error value for a missing internet connection, tied to the widget_no_internet_message string
 * resource. Every instance equals every other, and the hash is the hash of that resource id.
 */
public final class NoInternetError extends yz3 {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoInternetError;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(R.string.widget_no_internet_message);
    }

    @Override
    public final String toString() {
        // Wraps the resource id in "Error(message=" and ")".
        return StringUtils.j(R.string.widget_no_internet_message, "Error(message=", ")");
    }
}
