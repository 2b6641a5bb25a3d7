/*
 * Tells Hilt to supply `OnboardingDoneDataRepository` wherever an `OnboardingDoneRepository` is
 * injected. The binding is installed in `ViewModelComponent`, so only ViewModels can receive it.
 */
package nl.elletec.buienradar.data.components.onboardingdone

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import nl.elletec.buienradar.domain.onboardingdone.repositories.OnboardingDoneRepository

@Module
@InstallIn(ViewModelComponent::class)
interface OnboardingDoneModule {
  @Binds
  fun provideOnboardingDoneDataRepository(
    onboardingDoneDataRepository: OnboardingDoneDataRepository,
  ): OnboardingDoneRepository
}
