/*
 * Schedules a consent refresh when shared preferences change. Only changes to IABTCF_TCString,
 * IABTCF_gdprApplies or IABTCF_EnableAdvertiserConsentMode count: for those it logs through the
 * monitor host's logger, then schedules the monitor's refresh task with a 500 ms argument. Any
 * other key is ignored.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class ConsentChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ConsentMonitor monitor;

    public ConsentChangeListener(ConsentMonitor monitor) {
        this.monitor = monitor;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        ConsentMonitor consentMonitor = this.monitor;
        consentMonitor.getClass();
        // Objects.equals lets a null key through without throwing; a null key matches none of the
        // three names.
        if (Objects.equals(key, "IABTCF_TCString") || Objects.equals(key, "IABTCF_gdprApplies") || Objects.equals(key, "IABTCF_EnableAdvertiserConsentMode")) {
            MeasurementHost host = (MeasurementHost) consentMonitor.host;
            MeasurementLogger logger = host.logger;
            MeasurementHost.checkInitialized(logger);
            logger.verbose.log("IABTCF_TCString change picked up in listener.");
            DelayedTask refreshTask = consentMonitor.consentRefreshTask;
            // The refresh task must already exist on the monitor when a matching key changes.
            Checks2.checkNotNull(refreshTask);
            refreshTask.schedule(500L);
        }
    }
}
