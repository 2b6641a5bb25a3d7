/*
 * Builds AccountPhotoDetailsViewModel instances for dependency injection. The constructor stores
 * four Provider objects. Each get() call asks every provider for one value and passes the four
 * values to newInstance in a fixed order, and newInstance runs the view model constructor. create
 * is a static way to build the factory, and newInstance also lets callers supply the dependencies
 * directly.
 */
package nl.elletec.buienradar.ui.settings.account.photos.details.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.AccountRepository;
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider;
import nl.elletec.buienradar.ui.settings.account.photos.details.mapper.AccountPhotoDetailsTagLabelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPhotoDetailsViewModel_Factory implements Factory<AccountPhotoDetailsViewModel> {
  /**
   * Holds the source of the repository, the first constructor argument; get() reads it again on
   * every call instead of caching the value.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountPhotoDetailsTagLabelMapper> tagLabelMapperProvider;

  private final Provider<AdvertisementProvider> advertisementProviderProvider;

  /**
   * Supplies the SavedStateHandle passed as the view model's last constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AccountPhotoDetailsViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountPhotoDetailsTagLabelMapper> tagLabelMapperProvider,
      Provider<AdvertisementProvider> advertisementProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.tagLabelMapperProvider = tagLabelMapperProvider;
    this.advertisementProviderProvider = advertisementProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AccountPhotoDetailsViewModel get() {
    // No instance is kept here, so every call runs the constructor and returns a new
    // AccountPhotoDetailsViewModel built from whatever the four providers return at that moment.
    return newInstance(accountRepositoryProvider.get(), tagLabelMapperProvider.get(), advertisementProviderProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor that keeps the same parameter order; it builds a new
   * factory on each call and shares none.
   */
  public static AccountPhotoDetailsViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountPhotoDetailsTagLabelMapper> tagLabelMapperProvider,
      Provider<AdvertisementProvider> advertisementProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AccountPhotoDetailsViewModel_Factory(accountRepositoryProvider, tagLabelMapperProvider, advertisementProviderProvider, savedStateHandleProvider);
  }

  /**
   * The argument order must match the AccountPhotoDetailsViewModel constructor: repository, tag
   * label mapper, advertisement provider, then saved state handle.
   */
  public static AccountPhotoDetailsViewModel newInstance(AccountRepository accountRepository,
      AccountPhotoDetailsTagLabelMapper tagLabelMapper, AdvertisementProvider advertisementProvider,
      SavedStateHandle savedStateHandle) {
    return new AccountPhotoDetailsViewModel(accountRepository, tagLabelMapper, advertisementProvider, savedStateHandle);
  }
}
