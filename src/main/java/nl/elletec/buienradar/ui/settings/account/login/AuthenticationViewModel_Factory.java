/*
 * Builds AuthenticationViewModel instances from providers of an authentication service and an
 * account subscription sync use case. Each get call pulls one value from each provider and hands
 * both to newInstance, which invokes the view model constructor. create is an alternative to the
 * constructor for building the factory itself.
 */
package nl.elletec.buienradar.ui.settings.account.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.login.AuthenticationService;
import nl.elletec.buienradar.domain.account.subscription.usecases.PerformAccountSubscriptionSync;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  // The factory holds providers rather than their values, so each get call resolves dependencies
  // anew instead of capturing them when the factory is created.
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<PerformAccountSubscriptionSync> performAccountSubscriptionSyncProvider;

  public AuthenticationViewModel_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<PerformAccountSubscriptionSync> performAccountSubscriptionSyncProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.performAccountSubscriptionSyncProvider = performAccountSubscriptionSyncProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // Order matters: the authentication service comes first and the subscription sync second,
    // matching the view model constructor.
    return newInstance(authenticationServiceProvider.get(), performAccountSubscriptionSyncProvider.get());
  }

  public static AuthenticationViewModel_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<PerformAccountSubscriptionSync> performAccountSubscriptionSyncProvider) {
    return new AuthenticationViewModel_Factory(authenticationServiceProvider, performAccountSubscriptionSyncProvider);
  }

  public static AuthenticationViewModel newInstance(AuthenticationService authenticationService,
      PerformAccountSubscriptionSync performAccountSubscriptionSync) {
    return new AuthenticationViewModel(authenticationService, performAccountSubscriptionSync);
  }
}
