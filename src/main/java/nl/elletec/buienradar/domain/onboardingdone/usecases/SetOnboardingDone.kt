/*
 * Writes the given onboarding-done value through the repository; it suspends, so it must be called
 * from a coroutine.
 */
package nl.elletec.buienradar.domain.onboardingdone.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.onboardingdone.repositories.OnboardingDoneRepository

class SetOnboardingDone @Inject constructor(
    private val onboardingDoneRepository: OnboardingDoneRepository
) {
    suspend operator fun invoke(done: Boolean) = onboardingDoneRepository.setOnboardingDone(done)
}
