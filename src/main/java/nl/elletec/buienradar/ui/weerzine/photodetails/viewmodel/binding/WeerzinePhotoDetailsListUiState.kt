/*
 * Defines the three states the photo details screen observes: Loading while fetching, ShowUi with
 * items and a scroll target, and Error on failure.
 */
package nl.elletec.buienradar.ui.weerzine.photodetails.viewmodel.binding

import nl.elletec.buienradar.ui.weerzine.photodetails.adapter.provider.WeerzinePhotoDetailsListItem

sealed class WeerzinePhotoDetailsListUiState {

    object Loading : WeerzinePhotoDetailsListUiState()

    data class ShowUi(
        val list: List<WeerzinePhotoDetailsListItem>,
        val positionToScroll: Int
    ) : WeerzinePhotoDetailsListUiState()

    object Error : WeerzinePhotoDetailsListUiState()
}
