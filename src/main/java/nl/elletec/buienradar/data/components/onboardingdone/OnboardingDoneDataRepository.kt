/*
 * Stores the onboarding-done flag by reading and writing `PreferenceService.onboardingDone`
 * directly. Its value persists only as long as the preference does.
 */
package nl.elletec.buienradar.data.components.onboardingdone

import javax.inject.Inject

import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.onboardingdone.repositories.OnboardingDoneRepository

class OnboardingDoneDataRepository @Inject constructor(
  private val preferenceService: PreferenceService,
) : OnboardingDoneRepository {
  override suspend fun getOnboardingDone(): Boolean = preferenceService.onboardingDone

  override suspend fun setOnboardingDone(value: Boolean) { preferenceService.onboardingDone = value }
}
