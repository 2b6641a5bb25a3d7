/*
 * Watches the list's first visible item index and passes each new value, along with both states,
 * to PhotoIndexUpdater.
 */
package nl.elletec.buienradar.ui.weerzine.overview.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

internal class PhotoIndexCollector(
    private val listState: LazyListState,
    private val indexState: MutableIntState,
) {
    suspend fun collect() {
        // snapshotFlow emits only when the index changes and never completes, so collect suspends
        // until its coroutine is cancelled.
        snapshotFlow { listState.firstVisibleItemIndex }
            .collect(PhotoIndexUpdater(listState, indexState))
    }
}
