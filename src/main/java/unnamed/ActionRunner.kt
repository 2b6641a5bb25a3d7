/*
 * Executes a route with the silent flag and the current info-badge decision, then calls refresh,
 * then onCompletion, strictly in that order.
 */
package unnamed

class ActionRunner(
    val executor: TaskExecutor,
    val delayer: ApiClient,
    val confirmer: InfoBadgeChecker
) {

    suspend fun run(
        route: ScreenRoute,
        silent: Boolean = false,
        onCompletion: () -> Unit = {}) {

        executor.execute(
            route,
            silent,
            confirmer.shouldShowInfoBadge()
        )
        delayer.refresh()
        onCompletion.invoke()
    }
}
