/*
 * Immutable settings extending AppSettings with nine boolean options, per-key selection override
 * maps and per-key disabled flags, all taken from a SettingsSnapshot builder, while copyToBuilder
 * returns a new SettingsSnapshot built from this object. equals checks the base settings, every
 * flag and both sparse arrays key by key, and hashCode uses only the base hash and the flags.
 * DEFAULT is built once, at class initialization, from a builder left at its defaults.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TrackSelectionParameters extends AppSettings {

    public static final TrackSelectionParameters DEFAULT_ALIAS;
    public static final TrackSelectionParameters DEFAULT;
    public final boolean optionA;
    public final boolean optionB;
    public final boolean optionC;
    public final boolean optionU;
    public final boolean optionV;
    public final boolean optionW;
    public final boolean optionX;
    public final boolean optionY;
    public final boolean optionZ;
    /**
     * Each value is cast to Map in equals and compared entry by entry.
     */
    public final SparseArray selectionOverrides;
    public final SparseBooleanArray rendererDisabled;

    /**
     * Assigns the builder's two sparse arrays by reference, so later changes made to those same
     * array objects show through here.
     */
    public TrackSelectionParameters(SettingsSnapshot builder) {
        super(builder);
        this.optionU = builder.optionU;
        this.optionV = builder.optionV;
        this.optionW = builder.optionW;
        this.optionX = builder.optionX;
        this.optionY = builder.optionY;
        this.optionZ = builder.optionZ;
        this.optionA = builder.optionA;
        this.optionB = builder.optionB;
        this.optionC = builder.optionC;
        this.selectionOverrides = builder.nestedMaps;
        this.rendererDisabled = builder.enabledFlags;
    }

    @Override
    public final ConstraintSetBuilder copyToBuilder() {
        return new SettingsSnapshot(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, not just a compatible type.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackSelectionParameters params = (TrackSelectionParameters) obj;
        if (super.equals(params)
                && this.optionU == params.optionU
                && this.optionV == params.optionV
                && this.optionW == params.optionW
                && this.optionX == params.optionX
                && this.optionY == params.optionY
                && this.optionZ == params.optionZ
                && this.optionA == params.optionA
                && this.optionB == params.optionB
                && this.optionC == params.optionC) {
            SparseBooleanArray disabledFlags = params.rendererDisabled;
            SparseBooleanArray myDisabledFlags = this.rendererDisabled;
            // Disabled flags match when both arrays have the same size and every key of this array
            // is present in the other; only key presence is checked, not the boolean stored under
            // it.
            int size = myDisabledFlags.size();
            if (disabledFlags.size() == size) {
                int j = 0;
                while (j < size) {
                    if (disabledFlags.indexOfKey(myDisabledFlags.keyAt(j)) >= 0) {
                        j++;
                    } else {
                        return false;
                    }
                }
                SparseArray overridesParams = params.selectionOverrides;
                SparseArray myOverrides = this.selectionOverrides;
                // Override arrays must share the same keys, and for each key the two maps must
                // have the same size with every key present and values equal by Objects.equals, so
                // two nulls match. Example: {0: {g: o}} equals {0: {g: o}} but not {0: {}} or {1:
                // {g: o}}.
                int numOverrides = myOverrides.size();
                if (overridesParams.size() != numOverrides) {
                    return false;
                }
                for (int i = 0; i < numOverrides; i++) {
                    int indexInParams = overridesParams.indexOfKey(myOverrides.keyAt(i));
                    if (indexInParams < 0) {
                        return false;
                    }
                    Map myOverrideMap = (Map) myOverrides.valueAt(i);
                    Map paramsOverrideMap = (Map) overridesParams.valueAt(indexInParams);
                    int mapSize = myOverrideMap.size();
                    if (paramsOverrideMap.size() != mapSize) {
                        return false;
                    }
                    Set entrySet = myOverrideMap.entrySet();
                    Iterator iterator = entrySet.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        Object trackGroups = entry.getKey();
                        if (!paramsOverrideMap.containsKey(trackGroups)
                                || !Objects.equals(entry.getValue(), paramsOverrideMap.get(trackGroups))) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((((((((super.hashCode() + 31) * 31 + (this.optionU ? 1 : 0)) * 961 + (this.optionV ? 1 : 0)) * 961
                + (this.optionW ? 1 : 0)) * 28629151 + (this.optionX ? 1 : 0)) * 31 + (this.optionY ? 1 : 0)) * 31
                + (this.optionZ ? 1 : 0)) * 31 + (this.optionA ? 1 : 0)) * 31 + (this.optionB ? 1 : 0)) * 31
                + (this.optionC ? 1 : 0);
    }

    static {
        // Runs once at class initialization; DEFAULT uses the builder's defaults and DEFAULT_ALIAS
        // is the same instance.
        SettingsSnapshot builder = new SettingsSnapshot();
        DEFAULT = new TrackSelectionParameters(builder);
        DEFAULT_ALIAS = DEFAULT;
        // Calls fieldKey for each key from 1000 through 1018 in turn, after DEFAULT is set.
        UtilConstants.fieldKey(1000);
        UtilConstants.fieldKey(1001);
        UtilConstants.fieldKey(1002);
        UtilConstants.fieldKey(1003);
        UtilConstants.fieldKey(1004);
        UtilConstants.fieldKey(1005);
        UtilConstants.fieldKey(1006);
        UtilConstants.fieldKey(1007);
        UtilConstants.fieldKey(1008);
        UtilConstants.fieldKey(1009);
        UtilConstants.fieldKey(1010);
        UtilConstants.fieldKey(1011);
        UtilConstants.fieldKey(1012);
        UtilConstants.fieldKey(1013);
        UtilConstants.fieldKey(1014);
        UtilConstants.fieldKey(1015);
        UtilConstants.fieldKey(1016);
        UtilConstants.fieldKey(1017);
        UtilConstants.fieldKey(1018);
    }
}
