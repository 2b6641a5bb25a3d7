package unnamed

/**
 * Checks if the info badge should be shown.
 *
 * It is shown when there are unread alerts, or when the feature flag is active and the
 * web status is on or watched. Otherwise the web status is returned; when it is off, the
 * badge visibility is turned on unless it was changed manually.
 */
class InfoBadgeChecker(
    val appState: AdConfigProvider,
    val preferences: PreferencesProvider,
    val alertRepository: AlertRepository,
    val webStatusSource: TokenRefresher,
    val badgeUpdater: BadgeUpdater,
    val featureFlags: ConnectivityChecker
) {

    suspend fun shouldShowInfoBadge(): Boolean {
        // Returns before the web status is queried, so none of the updates below run.
        if (alertRepository.hasUnreadAlerts()) {
            return true
        }
        val safetyAlertsAreOn = webStatusSource.isWebStatusOn()
        // Throws if appState is not a PreferencesProvider; the watch preference is only read when
        // the flag is active and web status is off.
        if (featureFlags.flag.isActive() && (safetyAlertsAreOn || (appState as PreferencesProvider).prefs.getBoolean("WATCH_WEB_STATUS", false))) {
            return true
        }
        // Reached with web status on only when the feature flag is inactive.
        if (safetyAlertsAreOn) {
            badgeUpdater.update()
        }
        if (!safetyAlertsAreOn) {
            // A manual change by the user keeps the stored visibility; the result is still false.
            if (!preferences.prefs.getBoolean("INFO_BADGE_MANUALLY_CHANGED", false)) {
                preferences.put("INFO_BADGE_VISIBILITY", true)
            }
        }
        return safetyAlertsAreOn
    }
}
