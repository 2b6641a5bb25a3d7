/*
 * Creates HasSentPlusStatusDataRepository objects for Dagger, each backed by the PreferenceService
 * taken from the stored provider. get resolves that service anew on every call and passes it to
 * newInstance, while create just wraps a provider in a new factory.
 */
package nl.elletec.buienradar.data.components.hassentplusevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.preferences.PreferenceService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasSentPlusStatusDataRepository_Factory implements Factory<HasSentPlusStatusDataRepository> {
  private final Provider<PreferenceService> preferenceServiceProvider;

  public HasSentPlusStatusDataRepository_Factory(
      Provider<PreferenceService> preferenceServiceProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public HasSentPlusStatusDataRepository get() {
    // The provider, not this factory, decides whether repositories share one PreferenceService
    // instance.
    return newInstance(preferenceServiceProvider.get());
  }

  public static HasSentPlusStatusDataRepository_Factory create(
      Provider<PreferenceService> preferenceServiceProvider) {
    return new HasSentPlusStatusDataRepository_Factory(preferenceServiceProvider);
  }

  /**
   * Usable without Dagger when a PreferenceService is already at hand.
   */
  public static HasSentPlusStatusDataRepository newInstance(PreferenceService preferenceService) {
    return new HasSentPlusStatusDataRepository(preferenceService);
  }
}
