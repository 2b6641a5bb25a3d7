/*
 * Creates two boolean flags through hzb.c when the class is loaded. The fix_app_update_logging
 * flag is created with true and fix_service_request_ordering with false.
 */
package unnamed;

public final class MeasurementFlags3 {
    public static final h3d fixAppUpdateLogging;
    public static final h3d fixServiceRequestOrdering;

    static {
        ErrorConfig errorConfig = hzb.c;
        fixAppUpdateLogging = errorConfig.n("measurement.set_default_event_parameters.fix_app_update_logging", true);
        fixServiceRequestOrdering = errorConfig.n("measurement.set_default_event_parameters.fix_service_request_ordering", false);
    }
}
