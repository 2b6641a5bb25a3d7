/*
 * Defines a single boolean measurement flag, false by default, registered under the given key.
 */
package unnamed;

public final class UploadOnBackgroundFlag {
    public static final FlagEntry uploadOnBackgroundedFlag = MeasurementFlagRegistry.FLAG_FACTORY.booleanFlag("measurement.sgtm.client.upload_on_backgrounded.dev", false);
}
