/*
 * Loads the alert list through the runner and answers two questions about it: whether some other
 * alert shares a given alert's kind and status, and whether any alert is pending. Each call loads
 * the list afresh. A failed load is returned unchanged by the first method and reads as no pending
 * alert in the second.
 */
package unnamed

import java.util.ArrayList

class AlertListChecker(val source: SuspendRunner, variant: Int) {
    // Reports whether another alert shares the target's kind and status
    suspend fun filterDuplicates(target: Alert2): ResultState {
        val result = source.load()
        if (result is Failure2) return result
        if (result is ValueWrapper3) {
            val list = ArrayList<Alert2>()
            for (alert in result.value as Iterable<Alert2>) {
                // Skipping alerts with the target's id keeps the target from matching itself.
                if (alert.id != target.id) list.add(alert)
            }
            var found = false
            if (list.isNotEmpty()) {
                for (other in list) {
                    if (target.kind == other.kind && target.status == other.status) {
                        found = true
                        break
                    }
                }
            }
            val filtered = if (found) DuplicateFound() else NoDuplicate
            return ValueWrapper3(filtered)
        }
        throw NoWhenBranchMatchedException()
    }

    // Checks if any alert is pending, returns true if so
    suspend fun hasPendingAlert(): Boolean {
        val list = ResultUtils.valueOrNull(source.load()) as List<Alert2>?
        if (list != null) {
            for (alert in list) {
                if (alert.status is PendingMarker) return true
            }
        }
        return false
    }
}
