/*
 * Kind 0 collects the store state held by internal.n and passes on a value only when the selected
 * key changes. Any other kind collects form-closing events with collectLatest, so a new event
 * cancels the FormClosedAction still handling the previous one.
 */
package unnamed

import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaInternal
import kotlinx.coroutines.CoroutineScope

class FormClosingObserver(
    val internal: LorroviaInternal,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val observer = internal.n
                observer.store.state
                    .distinctUntilChangedBy(StateSelectors.KEY)
                    .collect(StateCollector(StateDefaults.INITIAL, observer))
            }
            else -> Lorrovia.sharedFlowClosingForm.collectLatest(FormClosedAction(internal))
        }
    }
}
