/*
 * Dagger factory for the UserAlertApi binding, which the UserAlertModule method createUserAlertApi
 * produces from an ApiFactory. get() resolves the ApiFactory provider and delegates to the static
 * createUserAlertApi, which calls the module method on the held module instance.
 */
package nl.elletec.buienradar.data.components.alerts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.net.ApiFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAlertModule_CreateUserAlertApiFactory implements Factory<UserAlertApi> {
  private final UserAlertModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public UserAlertModule_CreateUserAlertApiFactory(UserAlertModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public UserAlertApi get() {
    return createUserAlertApi(module, apiFactoryProvider.get());
  }

  public static UserAlertModule_CreateUserAlertApiFactory create(UserAlertModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new UserAlertModule_CreateUserAlertApiFactory(module, apiFactoryProvider);
  }

  public static UserAlertApi createUserAlertApi(UserAlertModule instance, ApiFactory apiFactory) {
    // A null return from the module method raises a NullPointerException here, so this binding
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.createUserAlertApi(apiFactory));
  }
}
