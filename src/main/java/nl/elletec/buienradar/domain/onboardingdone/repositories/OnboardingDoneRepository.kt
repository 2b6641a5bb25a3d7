/*
 * Suspending contract to store and read the onboarding-done flag; a read may yield null.
 */
package nl.elletec.buienradar.domain.onboardingdone.repositories

interface OnboardingDoneRepository {
    suspend fun setOnboardingDone(value: Boolean)
    suspend fun getOnboardingDone(): Boolean?
}
