/*
 * Builds AccountPhotoEditViewModel instances for dependency injection. The constructor stores
 * three providers, and each get() call reads one value from each of them and passes the values to
 * newInstance. newInstance runs the view model constructor and can also be called with values
 * directly, while create builds the factory from providers.
 */
package nl.elletec.buienradar.ui.settings.account.photos.edit.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.AccountRepository;
import nl.elletec.buienradar.ui.settings.account.photos.shared.mapper.AccountUserPhotoVideoToUploadMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPhotoEditViewModel_Factory implements Factory<AccountPhotoEditViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Provides the mapper passed as the second constructor argument, between the repository and the
   * saved state handle.
   */
  private final Provider<AccountUserPhotoVideoToUploadMapper> mapperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AccountPhotoEditViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountUserPhotoVideoToUploadMapper> mapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AccountPhotoEditViewModel get() {
    // Each call reads all three providers again and builds a new view model; the factory holds no
    // instance between calls.
    return newInstance(accountRepositoryProvider.get(), mapperProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call, with the same parameter order as the constructor.
   */
  public static AccountPhotoEditViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountUserPhotoVideoToUploadMapper> mapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AccountPhotoEditViewModel_Factory(accountRepositoryProvider, mapperProvider, savedStateHandleProvider);
  }

  /**
   * The parameter order must match the AccountPhotoEditViewModel constructor: repository, mapper,
   * then saved state handle.
   */
  public static AccountPhotoEditViewModel newInstance(AccountRepository accountRepository,
      AccountUserPhotoVideoToUploadMapper mapper, SavedStateHandle savedStateHandle) {
    return new AccountPhotoEditViewModel(accountRepository, mapper, savedStateHandle);
  }
}
