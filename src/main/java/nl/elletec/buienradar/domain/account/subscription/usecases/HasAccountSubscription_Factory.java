/*
 * Builds HasAccountSubscription objects for Dagger from an AuthenticationService, an
 * UpdateAccountDetails use case and an IsLoggedIn use case. The constructor keeps the three
 * providers and leaves them unresolved until get(). get() asks each provider once, in field order,
 * and passes the results to newInstance, which calls the HasAccountSubscription constructor, so
 * every get() yields a new object.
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
public final class HasAccountSubscription_Factory implements Factory<HasAccountSubscription> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<UpdateAccountDetails> updateAccountDetailsProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  public HasAccountSubscription_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<UpdateAccountDetails> updateAccountDetailsProvider,
      Provider<IsLoggedIn> isLoggedInProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.updateAccountDetailsProvider = updateAccountDetailsProvider;
    this.isLoggedInProvider = isLoggedInProvider;
  }

  @Override
  public HasAccountSubscription get() {
    // Suppose updateAccountDetailsProvider and isLoggedInProvider are backed by
    // UpdateAccountDetails_Factory and IsLoggedIn_Factory. Then one call here also triggers their
    // own provider calls: two for UpdateAccountDetails and one for IsLoggedIn. As a result, an
    // AuthenticationService may be requested up to three times in a single get().
    return newInstance(authenticationServiceProvider.get(), updateAccountDetailsProvider.get(), isLoggedInProvider.get());
  }

  public static HasAccountSubscription_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<UpdateAccountDetails> updateAccountDetailsProvider,
      Provider<IsLoggedIn> isLoggedInProvider) {
    return new HasAccountSubscription_Factory(authenticationServiceProvider, updateAccountDetailsProvider, isLoggedInProvider);
  }

  public static HasAccountSubscription newInstance(AuthenticationService authenticationService,
      UpdateAccountDetails updateAccountDetails, IsLoggedIn isLoggedIn) {
    return new HasAccountSubscription(authenticationService, updateAccountDetails, isLoggedIn);
  }
}
