/*
 * Holds the overview list to display; positionToRefresh is -1 unless the sender sets another
 * position.
 */
package nl.elletec.buienradar.ui.weerzine.overview.viewmodel.binding

import nl.elletec.buienradar.ui.weerzine.overview.adapter.binding.WeerzineOverviewAdapterItem

sealed class WeerzineOverviewUiState {
  data class ShowUi(
    val weerzineList: List<WeerzineOverviewAdapterItem>,
    val positionToRefresh: Int = -1,
  ) : WeerzineOverviewUiState()
}
