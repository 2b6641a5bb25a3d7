/*
 * Builds AppLifecycleObserver instances for injection. get takes an AuthenticationService from the
 * held provider on each call and hands it to newInstance, which runs the constructor, so every get
 * returns a new observer. create only wraps a provider in a factory, while newInstance builds an
 * observer straight from a service.
 */
package nl.elletec.buienradar.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.login.AuthenticationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppLifecycleObserver_Factory implements Factory<AppLifecycleObserver> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public AppLifecycleObserver_Factory(
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public AppLifecycleObserver get() {
    // The provider is consulted on every call, so each observer may receive whatever service that
    // provider yields at that moment.
    return newInstance(authenticationServiceProvider.get());
  }

  public static AppLifecycleObserver_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new AppLifecycleObserver_Factory(authenticationServiceProvider);
  }

  public static AppLifecycleObserver newInstance(AuthenticationService authenticationService) {
    return new AppLifecycleObserver(authenticationService);
  }
}
