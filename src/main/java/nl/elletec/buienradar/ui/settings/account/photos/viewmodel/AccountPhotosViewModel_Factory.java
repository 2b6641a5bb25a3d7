/*
 * Supplies AccountPhotosViewModel instances to Dagger. The constructor and create() only keep the
 * AccountRepository provider; nothing is fetched from it until get(), which passes the repository
 * to newInstance to call the view model constructor.
 */
package nl.elletec.buienradar.ui.settings.account.photos.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.AccountRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
// GENERATED CODE
public final class AccountPhotosViewModel_Factory implements Factory<AccountPhotosViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  public AccountPhotosViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountPhotosViewModel get() {
    // A fresh view model is built on every call; any reuse of the repository depends on the
    // provider, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static AccountPhotosViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new AccountPhotosViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so callers that already hold a repository can build the view model without creating a
   * factory.
   */
  public static AccountPhotosViewModel newInstance(AccountRepository repository) {
    return new AccountPhotosViewModel(repository);
  }
}
