/*
 * Creates two boolean flags from the shared flag registry config when the class loads, each with a
 * default of false.
 */
package unnamed;

public final class MeasurementFlags {
    public static final FlagValue emptyGbraidFlag;
    public static final FlagValue stopLgclidFlag;

    static {
        ErrorConfig errorConfig = FlagRegistry.config;
        emptyGbraidFlag = errorConfig.createFlag("", false);
        stopLgclidFlag = errorConfig.createFlag("measurement.gbraid_campaign.stop_lgclid", false);
    }
}
