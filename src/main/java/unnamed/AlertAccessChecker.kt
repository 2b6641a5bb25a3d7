/*
 * Checks an alert with the list checker, turns a denied result into a failure, and otherwise
 * registers the alert.
 */
package unnamed

/**
 * Determine the accessibility of an alert.
 */
class AlertAccessChecker(
    val repository: AlertRepository,
    val listChecker: AlertListChecker,
    val syncScheduler: SyncScheduler,
) {
    suspend fun checkAccess(alert: Alert): Outcome<*> =
        when (val result = listChecker.check(alert)) {
            is Failure -> result
            is Success -> when {
                result.value is AccessDenied -> Failure(AccessDeniedException())
                else -> { repository.register(alert).apply {
                    if (alert.location == CurrentLocation) syncScheduler.schedule()
                }
                }
            }
        }
}
