/*
 * Holds one UI state stream that moves between Default (a title label), Loading and Loaded.
 * loadAlert builds the alert's details, settings and promo status into a Loaded state and also
 * keeps it in the loaded field. resetToTitle swaps a Loaded view for a title-only Default but
 * keeps it, so selectPage can bring it back with another page. onAction only changes a Loaded
 * state, and trackingEvent labels events with the current alert type.
 */
package unnamed

import com.sytanex.Buienradar.R
import nl.elletec.buienradar.domain.alert.model.AlertType
import java.util.Locale

class AlertsViewModel(
    val serviceHolder: ServiceHolder,
    val eventBuilder: EventBuilder,
    val authStateHolder: AuthStateHolder,
    val baseHolder: ViewModelBase3Holder,
    val taggedHolder: TaggedHolder,
    val alertAccessChecker: AlertAccessChecker,
    val infoBadgeChecker: InfoBadgeChecker,
    val weatherMappers: WeatherMappers,
    val alertTypeMapper: AlertTypeMapper,
    val swrveBridge: SwrveBridge,
    val resourceNames: ResourceNames,
    val localeProvider: LocaleProvider,
    val userSession: UserSession,
    val multiTypeWrapper: MultiTypeWrapper,
) : BaseViewModel() {
    /**
     * uiState below is this same stream, so readers see every update made here.
     */
    val mutableUiState = MutableStateStream<AlertsUiState>(AlertsUiState.Default(R.string.bottom_nav_bar_alerts))
    val uiState = mutableUiState
    var alert: Alert? = null
    var alertType: AlertType? = null
    var loaded: Loaded? = null

    /**
     * Campaign prefers alertType and falls back to alert's type, lowercased with Locale.ROOT so
     * the text does not depend on the device locale; for example RAIN gives "rain", and with
     * neither set the campaign is null.
     */
    fun trackingEvent(element: String, primary: Boolean) = Event(
        page = if (primary) "primary" else "secondary",
        element = element,
        campaign = this.alertType?.toString()?.lowercase(Locale.ROOT)
            ?: alert?.type?.toString()?.lowercase(Locale.ROOT)
    )

    fun createAlertUiState(type: AlertType): AlertUiState {
        val icon = weatherMappers.alertIconRes(type)
        val title = alertTypeMapper.titleRes(type)
        val description_id = with(type) {
            when (this) {
                AlertType.DAY_OVERVIEW -> R.string.alert_daily_description
                AlertType.RAIN -> R.string.alert_rain_description
                AlertType.LIGHTNING -> R.string.alert_lightning_description
                AlertType.WARNING -> R.string.alert_weather_warning_description
                AlertType.POLLEN -> R.string.alert_pollen_description
                AlertType.AIR_QUALITY -> R.string.alert_air_quality_description
                AlertType.UV -> R.string.alert_uv_description
                AlertType.MOSQUITO -> R.string.alert_mosquito_description
                AlertType.TERRACE -> R.string.alert_terrace_description
                AlertType.ICE_SCRAPE -> R.string.alert_icescrape_description
                AlertType.OFFERS -> R.string.alert_offers_description
                AlertType.BBQ -> R.string.alert_bbq_description
                // UNKNOWN gets -1 in place of a string resource id.
                AlertType.UNKNOWN -> -1
            }
        }
        // Only the day overview is shown wide; every other type is not.
        val wide = type == AlertType.DAY_OVERVIEW
        // When no config is found for the type, the label is null.
        val config = multiTypeWrapper.findConfig(type)
        return AlertUiState(
            label = config?.label,
            wide = wide,
            icon = icon,
            title = title,
            description_id = description_id,
        )
    }

    suspend fun loadPromoStatus(type: AlertType): PromoStatus {
        val accountRequired = infoBadgeChecker.check()
        val promo = localeProvider.findPromo(type)
        // A promo is offered only when the badge check returns false and a promo exists; for
        // example, a true check gives None even when a promo is found.
        return if (!accountRequired && promo != null) PromoStatus.Available(promo.content) else PromoStatus.None
    }

    fun resetToTitle() {
        val current = mutableUiState.value
        // The Loaded state is saved before being replaced, so the Default label can reuse its
        // title and selectPage can restore it later.
        if (current is Loaded) {
            loaded = current
            mutableUiState.update { AlertsUiState.Default(label = current.details.title) }
        } else {
            mutableUiState.update { AlertsUiState.Default(label = R.string.bottom_nav_bar_alerts) }
        }
    }

    /**
     * Does nothing until a Loaded state has been saved. It copies the current state when it is
     * Loaded, else the saved one, so it also restores the view after resetToTitle.
     */
    fun selectPage(page: Int) {
        val current = mutableUiState.value as? Loaded ?: loaded
        if (current != null) {
            val updated = current.copy(page = page)
            mutableUiState.update { updated }
        }
    }

    fun onAction(action: Action) {
        // Actions that arrive while the state is Default or Loading are dropped, since those
        // states are returned unchanged.
        mutableUiState.update { current ->
            if (current is Loaded) {
                // Both ends of a time range go through eventBuilder.adjust before being stored;
                // other actions are stored as they came.
                val adjusted = if (action is TimeRangeAction) {
                    action.copy(start = eventBuilder.adjust(action.start), end = eventBuilder.adjust(action.end))
                } else {
                    action
                }
                current.copy(settings = current.settings.copy(action = adjusted))
            } else {
                current
            }
        }
    }

    companion object {
        /**
         * All three suspend lookups finish before the state changes, so observers never see a
         * half-built Loaded; it starts with null as its fourth value.
         */
        suspend fun loadAlert(viewModel: AlertsViewModel, alert: Alert) {
            val details = viewModel.createAlertUiState(alert.type)
            val settings = viewModel.serviceHolder.loadSettings(alert)
            val promo = viewModel.loadPromoStatus(alert.type)
            val loaded = Loaded(details, settings, promo, null)
            // The same instance is kept in the loaded field so that selectPage can restore it
            // after a reset.
            viewModel.mutableUiState.value = loaded
            viewModel.loaded = loaded
        }

        /**
         * The loaded field is left as it is here, so selectPage can still bring back the previous
         * Loaded state.
         */
        fun showLoading(viewModel: AlertsViewModel) = viewModel.mutableUiState.update { AlertsUiState.Loading }
    }
}
