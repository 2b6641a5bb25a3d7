/*
 * Supplies SetOnboardingDone objects to Dagger from an OnboardingDoneRepository provider. The
 * constructor and create() only record the provider. The repository is requested when get() runs
 * and passed to newInstance, which constructs the use case, so each call returns a new instance.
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
public final class SetOnboardingDone_Factory implements Factory<SetOnboardingDone> {
  private final Provider<OnboardingDoneRepository> repositoryProvider;

  public SetOnboardingDone_Factory(Provider<OnboardingDoneRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetOnboardingDone get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetOnboardingDone_Factory create(
      Provider<OnboardingDoneRepository> repositoryProvider) {
    return new SetOnboardingDone_Factory(repositoryProvider);
  }

  // Skips providers entirely, for callers that already hold a repository and want the bare
  // construction.
  public static SetOnboardingDone newInstance(OnboardingDoneRepository repository) {
    return new SetOnboardingDone(repository);
  }
}
