/*
 * Builds AccountPhotoAddViewModel instances from five providers: an advertisement provider, a
 * number formatter, an account repository, an upload mapper and presentation preferences. create
 * stores the providers. Each get call pulls a value from every provider and passes them, in
 * constructor order, to newInstance. newInstance is the only place that calls the view model
 * constructor, so any change to its parameters must be mirrored there, in get, in create and in
 * the constructor of this class.
 */
package nl.elletec.buienradar.ui.settings.account.photos.add.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.AccountRepository;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;
import nl.elletec.buienradar.shared.ui.mapping.formatter.NumberFormatter;
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider;
import nl.elletec.buienradar.ui.settings.account.photos.shared.mapper.AccountUserPhotoVideoToUploadMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountPhotoAddViewModel_Factory implements Factory<AccountPhotoAddViewModel> {
  // Providers are held instead of values, so each get receives whatever instance the binding's
  // scope yields at that moment.
  private final Provider<AdvertisementProvider> advertisementProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountUserPhotoVideoToUploadMapper> accountUserPhotoVideoToUploadMapperProvider;

  private final Provider<PresentationPreferences> presentationPreferencesProvider;

  // The argument order here must match the order get uses when calling newInstance.
  public AccountPhotoAddViewModel_Factory(Provider<AdvertisementProvider> advertisementProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountUserPhotoVideoToUploadMapper> accountUserPhotoVideoToUploadMapperProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    this.advertisementProvider = advertisementProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountUserPhotoVideoToUploadMapperProvider = accountUserPhotoVideoToUploadMapperProvider;
    this.presentationPreferencesProvider = presentationPreferencesProvider;
  }

  @Override
  public AccountPhotoAddViewModel get() {
    // Nothing is cached, so two get calls produce two distinct view models.
    return newInstance(advertisementProvider.get(), numberFormatterProvider.get(), accountRepositoryProvider.get(), accountUserPhotoVideoToUploadMapperProvider.get(), presentationPreferencesProvider.get());
  }

  // Returns a new factory on every call, unlike the dependency-free factories that share a single
  // instance.
  public static AccountPhotoAddViewModel_Factory create(
      Provider<AdvertisementProvider> advertisementProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountUserPhotoVideoToUploadMapper> accountUserPhotoVideoToUploadMapperProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    return new AccountPhotoAddViewModel_Factory(advertisementProvider, numberFormatterProvider, accountRepositoryProvider, accountUserPhotoVideoToUploadMapperProvider, presentationPreferencesProvider);
  }

  // Static, so a caller that already holds concrete dependencies can build the view model without
  // wrapping them in providers.
  public static AccountPhotoAddViewModel newInstance(AdvertisementProvider advertisementProvider,
      NumberFormatter numberFormatter, AccountRepository accountRepository,
      AccountUserPhotoVideoToUploadMapper accountUserPhotoVideoToUploadMapper,
      PresentationPreferences presentationPreferences) {
    return new AccountPhotoAddViewModel(advertisementProvider, numberFormatter, accountRepository, accountUserPhotoVideoToUploadMapper, presentationPreferences);
  }
}
