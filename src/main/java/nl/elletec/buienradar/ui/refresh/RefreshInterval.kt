package nl.elletec.buienradar.ui.refresh

import javax.inject.Inject

/**
 * Class that is used to check if status of refresh interval
 */
class RefreshInterval @Inject constructor() {

    /**
     * Starts at 0, so the first check always returns true.
     */
    private var lastRefreshTime: Long = 0

    /**
     * Method to define if data needs to be refreshed based on last time of refreshing.
     *
     * @return true if data needs to be refreshed, otherwise returns false.
     */
    fun needsToRefresh(): Boolean {
        return System.currentTimeMillis()
            .takeIf { time ->
                val need = time > lastRefreshTime + REFRESH_INTERVAL_MILLIS
                // Only a positive answer moves the timestamp, so the interval counts from the last
                // refresh, not the last check.
                lastRefreshTime = if (need) time else lastRefreshTime
                need
            } != null
    }

    private companion object {
        /**
         * 30 minutes: 30 * 60 * 1000.
         */
        const val REFRESH_INTERVAL_MILLIS = 1_800_000L
    }
}
