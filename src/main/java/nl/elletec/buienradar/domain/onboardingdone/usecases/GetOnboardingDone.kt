/*
 * Reads the onboarding-done flag from the repository; the result is nullable, so callers must
 * handle the null case.
 */
package nl.elletec.buienradar.domain.onboardingdone.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.onboardingdone.repositories.OnboardingDoneRepository

class GetOnboardingDone @Inject constructor(
    private val onboardingDoneRepository: OnboardingDoneRepository
) {
    suspend operator fun invoke() = onboardingDoneRepository.getOnboardingDone()
}
