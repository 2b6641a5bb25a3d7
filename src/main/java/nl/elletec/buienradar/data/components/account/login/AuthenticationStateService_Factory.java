/*
 * Supplies AuthenticationStateService for Dagger, built from a PreferenceService that is looked up
 * through its provider whenever get is called. AuthenticationServiceImpl_Factory takes this
 * service as one of its dependencies. This binding declares no scope, so each get creates a new
 * state service.
 */
package nl.elletec.buienradar.data.components.account.login;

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
public final class AuthenticationStateService_Factory implements Factory<AuthenticationStateService> {
  private final Provider<PreferenceService> preferenceServiceProvider;

  public AuthenticationStateService_Factory(
      Provider<PreferenceService> preferenceServiceProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public AuthenticationStateService get() {
    return newInstance(preferenceServiceProvider.get());
  }

  public static AuthenticationStateService_Factory create(
      Provider<PreferenceService> preferenceServiceProvider) {
    return new AuthenticationStateService_Factory(preferenceServiceProvider);
  }

  // Static path taking a PreferenceService the caller already holds, bypassing the provider.
  public static AuthenticationStateService newInstance(PreferenceService preferenceService) {
    return new AuthenticationStateService(preferenceService);
  }
}
