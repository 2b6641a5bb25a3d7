/*
 * Value key made of a set of excluded types plus optional filter parameters, with equals and
 * hashCode based on both. EMPTY is the shared key with no types and null parameters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class TrackFilterKey {

    public static final TrackFilterKey EMPTY;
    public final Set excludedTypes;
    public final AppUiKt filterParams;

    static {
        // Built from an empty list, so EMPTY.excludedTypes contains no elements.
        ArrayList list = new ArrayList();
        Set types = CollectionUtils.toSet(list);
        EMPTY = new TrackFilterKey(types, (AppUiKt) null);
    }

    public TrackFilterKey(Set set, AppUiKt stationUiModel) {
        this.excludedTypes = set;
        this.filterParams = stationUiModel;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isFilterKey = obj instanceof TrackFilterKey;
        boolean result = false;
        if (!isFilterKey) {
            return false;
        }
        TrackFilterKey newFilterKey = (TrackFilterKey) obj;
        // Parameters are compared with a null-tolerant check, so two keys with null parameters and
        // equal sets are equal.
        if (newFilterKey.excludedTypes.equals(this.excludedTypes) && ObjectsUtil.areEqual(newFilterKey.filterParams, this.filterParams)) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Null parameters add 0. By the Set contract an empty set hashes to 0, so EMPTY hashes to
        // (0 + 1517) * 41 = 62197.
        int hashCode = (this.excludedTypes.hashCode() + 1517) * 41;
        AppUiKt filterParams = this.filterParams;
        return hashCode + (filterParams != null ? filterParams.hashCode() : 0);
    }
}
