package com.sytanex.Buienradar.interfaces;

import com.sytanex.Buienradar.pojo.AlertConfig;

/**
 *
 * Interface for distributing the onAlertConfigChanged message.
 */
public interface AlertsListener {

    /**
     * Message that the alert config was changed.
     * @param config the alert config
     */
    void onAlertConfigChanged(AlertConfig config);

    /**
     * Alert with index x was removed.
     * @param position the index of the removed alert
     */
    void onAlertRemoved(int position);
}
