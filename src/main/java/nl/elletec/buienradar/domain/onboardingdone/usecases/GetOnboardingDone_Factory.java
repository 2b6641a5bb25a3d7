/*
 * Creates GetOnboardingDone use cases for Dagger, each built around an OnboardingDoneRepository
 * taken from the provider supplied at construction. The repository is fetched lazily, once per
 * get() call, and passed straight to the constructor via newInstance; no object is kept between
 * calls.
 */
package nl.elletec.buienradar.domain.onboardingdone.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.onboardingdone.repositories.OnboardingDoneRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
})
public final class GetOnboardingDone_Factory implements Factory<GetOnboardingDone> {
  // Final and set once, so a factory stays bound to one provider for its whole life.
  private final Provider<OnboardingDoneRepository> repositoryProvider;

  public GetOnboardingDone_Factory(Provider<OnboardingDoneRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOnboardingDone get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOnboardingDone_Factory create(
      Provider<OnboardingDoneRepository> repositoryProvider) {
    return new GetOnboardingDone_Factory(repositoryProvider);
  }

  public static GetOnboardingDone newInstance(OnboardingDoneRepository repository) {
    return new GetOnboardingDone(repository);
  }
}
