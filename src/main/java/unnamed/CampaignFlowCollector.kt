/*
 * Collects each flow in the list in turn and marks the shared state active when one fails. If the
 * state is active and retries remain, it asks the retry handler for another attempt with one retry
 * fewer.
 */
package unnamed

import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class CampaignFlowCollector(
    private val scope: DragState,
    private val retryCount: Int,
    private val retryHandler: RadarMapController,
    private val formModel: FormModel,
    private val formCallback: RadarCallback,
) : FlowCollector<List<Flow<*>>> {
    override suspend fun emit(
        value: List<Flow<*>>,
    ) {
        for (it in value) {
            // Errors are swallowed here, so later flows in the list still run.
            it.catch { scope.active = true }.collect()
        }

        // Try again with one attempt less while attempts remain
        if (this.scope.active && retryCount > 0) {
            retryHandler.retry(this.formModel, this.formCallback, retryCount - 1)
        }
    }
}
