package nl.elletec.buienradar.domain.consent.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.ads.AdRepository
import nl.elletec.buienradar.domain.analytics.AnalyticsRepository
import nl.elletec.buienradar.domain.consent.models.Sdk
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig
import nl.elletec.buienradar.domain.lorrovia.LorroviaRepository

class ApplyConsentSettings @Inject constructor(
    private val hasConsentFor: HasConsentFor,
    private val getConsentSettings: GetConsentSettings,
    private val analyticsRepository: AnalyticsRepository,
    private val adRepository: AdRepository,
    private val applyBackgroundLocationConsent: ApplyBackgroundLocationConsent,
    private val lorroviaRepository: LorroviaRepository,
    private val toggleConfig: ToggleConfig
) {
    suspend operator fun invoke() {
        // Read once and shared by the background location, Lorrovia and toggle steps.
        val settings = getConsentSettings()
        // Targeting consent follows the same ADS check as adRepository.
        analyticsRepository.applyConsent(
            hasPerformanceConsent = hasConsentFor(Sdk.ANALYTICS),
            hasTargetingConsent = hasConsentFor(Sdk.ADS)
        )
        adRepository.applyConsent(
            hasConsent = hasConsentFor(Sdk.ADS)
        )
        applyBackgroundLocationConsent(settings)
        // Lorrovia follows targeting consent, while toggles below follow functional consent.
        lorroviaRepository.applyConsent(
            hasConsent = settings.targeting
        )
        toggleConfig.applyConsent(
            hasConsent = settings.functional
        )
    }
}
