/*
 * Looks up the promotion configured for an alert type in the remote toggle config.
 */
package nl.elletec.buienradar.domain.alert.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.alert.model.AlertPromotion
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig
import nl.elletec.buienradar.domain.utils.common.TResult

class GetAlertPromotion @Inject constructor(
    private val toggleConfig: ToggleConfig,
) {
    /**
     * A failed config read gives null, and so does a type with no entry; if several entries match,
     * the first in list order wins.
     */
    operator fun invoke(alertType: AlertType): AlertPromotion? = when (val result = toggleConfig.getAlertPromotions) {
        is TResult.Failure -> null
        is TResult.Success -> result.value.firstOrNull { it.alertType == alertType }
    }
}
