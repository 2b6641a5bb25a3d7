/*
 * The overview screen sends these inputs: screen start, swipe to refresh, and a refresh of error
 * items.
 */
package nl.elletec.buienradar.ui.weerzine.overview.viewmodel.binding

sealed class WeerzineOverviewUiEvent {
  object OnScreenStart : WeerzineOverviewUiEvent()

  object OnSwipeToRefresh : WeerzineOverviewUiEvent()

  object OnRefreshErrorItems : WeerzineOverviewUiEvent()
}
