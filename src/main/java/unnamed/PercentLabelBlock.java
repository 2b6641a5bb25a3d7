/*
 * A semantics callback that writes accessibility data for one of two range values into a property
 * sink. Kind 0 reports groupStats.primary and any other kind reports secondary. Each publishes a
 * state description and a progress action built from callback, groupStats and the matching index.
 * When merge is false it also sets the DISABLED property.
 */
package unnamed;

public final class PercentLabelBlock implements ObjectFunction {

    public final int kind;
    public final boolean merge;
    public final GroupStats groupStats;
    public final RangeValue callback;

    public PercentLabelBlock(boolean merge, GroupStats groupStats, RangeValue callback, int kind) {
        this.kind = kind;
        this.merge = merge;
        this.groupStats = groupStats;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        RangeValue callback = this.callback;
        GroupStats groupStats = this.groupStats;
        boolean merge = this.merge;
        switch (this.kind) {
            case 0:
                PropertySink sink = (PropertySink) obj;
                if (!merge) {
                    PropertyRef[] properties = SemanticsProps.PROPERTIES;
                    sink.set(PropertyKeys.DISABLED, unit);
                }
                // The value is scaled by 100, rounded to an int, and divided back, which keeps two
                // decimals: 0.456 becomes 45.6, then 46, then "0.46".
                SemanticsProps.setStateDescription(sink, String.valueOf(NullChecks.roundToInt(groupStats.primary.floatValue() * 100.0f) / 100.0f));
                // Index 0 ties the progress action to the primary value, matching the description
                // above.
                SemanticsProps.setProgressAction(sink, new ProgressSetter(callback, groupStats, 0));
                return unit;
            default:
                PropertySink sink2 = (PropertySink) obj;
                if (!merge) {
                    PropertyRef[] properties2 = SemanticsProps.PROPERTIES;
                    sink2.set(PropertyKeys.DISABLED, unit);
                }
                SemanticsProps.setStateDescription(sink2, String.valueOf(NullChecks.roundToInt(groupStats.secondary.floatValue() * 100.0f) / 100.0f));
                // Index 1 ties the progress action to the secondary value.
                SemanticsProps.setProgressAction(sink2, new ProgressSetter(callback, groupStats, 1));
                return unit;
        }
    }
}
