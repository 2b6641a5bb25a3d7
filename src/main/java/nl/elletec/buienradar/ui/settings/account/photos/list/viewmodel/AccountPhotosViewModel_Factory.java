/*
 * Builds AccountPhotosViewModel instances for Dagger, taking the AccountRepository from a provider
 * so the repository's own scope decides whether instances share it.
 */
package nl.elletec.buienradar.ui.settings.account.photos.list.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.AccountRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPhotosViewModel_Factory implements Factory<AccountPhotosViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  public AccountPhotosViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountPhotosViewModel get() {
    // Builds a new view model on every call, fetching the repository from the provider each time.
    return newInstance(repositoryProvider.get());
  }

  public static AccountPhotosViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new AccountPhotosViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static AccountPhotosViewModel newInstance(AccountRepository repository) {
    return new AccountPhotosViewModel(repository);
  }
}
