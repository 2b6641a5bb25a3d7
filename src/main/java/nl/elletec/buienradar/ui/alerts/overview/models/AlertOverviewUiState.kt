package nl.elletec.buienradar.ui.alerts.overview.models

import androidx.compose.runtime.Stable

/**
 * Represents the UI state for the alert overview screen.
 *
 * This state indicates how the alert overview data is being loaded and displayed:
 * - [Loading]: Initial loading state while fetching alert data.
 * - [Success]: Successfully loaded alert data with an optional error line and error button.
 * - [Error]: An error occurred while loading alert data.
 */
@Stable
sealed class AlertOverviewUiState {
    data object Loading : AlertOverviewUiState()
    /**
     * Null errorLine or errorButton leaves that part out, so loaded data can still be shown
     * alongside a partial error.
     */
    data class Success(
        val display: AlertOverviewDisplay,
        val errorLine: Int?,
        val errorButton: Int?
    ) : AlertOverviewUiState()
    /**
     * Carries no cause, so every load failure renders the same way.
     */
    data object Error : AlertOverviewUiState()
}
