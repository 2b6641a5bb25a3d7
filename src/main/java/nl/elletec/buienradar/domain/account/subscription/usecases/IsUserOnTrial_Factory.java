/*
 * Builds IsUserOnTrial objects for Dagger from an IsLoggedIn use case, an AuthenticationService
 * and an UpdateAccountDetails use case. The constructor stores the providers only. get() resolves
 * each one once per call, in field order, and passes them to newInstance, which calls the
 * IsUserOnTrial constructor, so each get() returns a new object.
 */
package nl.elletec.buienradar.domain.account.subscription.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.login.AuthenticationService;
import nl.elletec.buienradar.domain.account.login.usecases.IsLoggedIn;
import nl.elletec.buienradar.domain.account.login.usecases.UpdateAccountDetails;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsUserOnTrial_Factory implements Factory<IsUserOnTrial> {
  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<UpdateAccountDetails> updateAccountDetailsProvider;

  public IsUserOnTrial_Factory(Provider<IsLoggedIn> isLoggedInProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<UpdateAccountDetails> updateAccountDetailsProvider) {
    this.isLoggedInProvider = isLoggedInProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.updateAccountDetailsProvider = updateAccountDetailsProvider;
  }

  @Override
  public IsUserOnTrial get() {
    // These are the same three dependency types as in HasAccountSubscription_Factory, but in a
    // different order, with IsLoggedIn first. The order must match newInstance and the
    // IsUserOnTrial constructor; because the types are distinct, a mix-up is a compile error.
    return newInstance(isLoggedInProvider.get(), authenticationServiceProvider.get(), updateAccountDetailsProvider.get());
  }

  public static IsUserOnTrial_Factory create(Provider<IsLoggedIn> isLoggedInProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<UpdateAccountDetails> updateAccountDetailsProvider) {
    return new IsUserOnTrial_Factory(isLoggedInProvider, authenticationServiceProvider, updateAccountDetailsProvider);
  }

  public static IsUserOnTrial newInstance(IsLoggedIn isLoggedIn,
      AuthenticationService authenticationService, UpdateAccountDetails updateAccountDetails) {
    return new IsUserOnTrial(isLoggedIn, authenticationService, updateAccountDetails);
  }
}
