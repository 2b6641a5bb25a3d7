/*
 * States of the backend-info screen: loading, error, or text to show.
 */
package nl.elletec.buienradar.ui.announcement.backendinfo

sealed class BackendInfoUiState {
    data object Loading : BackendInfoUiState()
    data object Error : BackendInfoUiState()
    data class ShowUi(val text: String) : BackendInfoUiState()
}
