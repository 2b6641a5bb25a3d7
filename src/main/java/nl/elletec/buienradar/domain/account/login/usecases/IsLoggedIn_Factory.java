/*
 * Builds IsLoggedIn objects for Dagger from an AuthenticationService. The constructor only stores
 * the service's provider. Each get() asks that provider once and passes the result to newInstance,
 * which calls the IsLoggedIn constructor, so every get() yields a new IsLoggedIn.
 */
package nl.elletec.buienradar.domain.account.login.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.login.AuthenticationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsLoggedIn_Factory implements Factory<IsLoggedIn> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public IsLoggedIn_Factory(Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public IsLoggedIn get() {
    // The service is looked up here rather than in the constructor, so nothing is resolved until
    // the first get().
    return newInstance(authenticationServiceProvider.get());
  }

  public static IsLoggedIn_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new IsLoggedIn_Factory(authenticationServiceProvider);
  }

  public static IsLoggedIn newInstance(AuthenticationService authenticationService) {
    return new IsLoggedIn(authenticationService);
  }
}
