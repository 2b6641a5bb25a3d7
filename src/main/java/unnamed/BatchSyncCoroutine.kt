/*
 * Walks the sync steps in order, ignoring Skip and handing each Create or Update step's array
 * index to the runner.
 */
package unnamed

private suspend fun batchSync(
    items: Array<AlertSyncStep>,
    processor: ActionRunner,
    target: SyncTarget
) {
    for (index in items.indices) {
        val item = items[index]
        when (item) {
            AlertSyncStep.Skip -> Unit
            AlertSyncStep.Create -> ActionRunner.runFirst(processor, target, index)
            AlertSyncStep.Update -> ActionRunner.runSecond(processor, target, index)
        }
    }
}
