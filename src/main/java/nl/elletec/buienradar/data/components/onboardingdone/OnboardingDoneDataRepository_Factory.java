/*
 * Builds OnboardingDoneDataRepository objects for Dagger. get() pulls a PreferenceService from the
 * stored provider and hands it to newInstance, which calls the constructor. Each get() call yields
 * a new repository, since no instance is kept here.
 */
package nl.elletec.buienradar.data.components.onboardingdone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.preferences.PreferenceService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingDoneDataRepository_Factory implements Factory<OnboardingDoneDataRepository> {
  // Resolved on every get() call, so the repository receives whatever PreferenceService this
  // provider returns at that moment.
  private final Provider<PreferenceService> preferenceServiceProvider;

  public OnboardingDoneDataRepository_Factory(
      Provider<PreferenceService> preferenceServiceProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public OnboardingDoneDataRepository get() {
    return newInstance(preferenceServiceProvider.get());
  }

  public static OnboardingDoneDataRepository_Factory create(
      Provider<PreferenceService> preferenceServiceProvider) {
    return new OnboardingDoneDataRepository_Factory(preferenceServiceProvider);
  }

  public static OnboardingDoneDataRepository newInstance(PreferenceService preferenceService) {
    return new OnboardingDoneDataRepository(preferenceService);
  }
}
