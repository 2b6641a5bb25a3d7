/*
 * Supplies AccountEntityMapper for Dagger from two providers, one for a LocalDateTimeMapper and
 * one for an AccountUserPhotoVideoTypeMapper. get resolves both when called and passes them to
 * newInstance, date mapper first, which calls the constructor. AccountDataRepository_Factory takes
 * an AccountEntityMapper provider as input. No scope is declared, so every get builds a new
 * mapper.
 */
package nl.elletec.buienradar.data.components.account.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountEntityMapper_Factory implements Factory<AccountEntityMapper> {
  private final Provider<LocalDateTimeMapper> localDateTimeMapperProvider;

  private final Provider<AccountUserPhotoVideoTypeMapper> accountUserPhotoVideoTypeMapperProvider;

  public AccountEntityMapper_Factory(Provider<LocalDateTimeMapper> localDateTimeMapperProvider,
      Provider<AccountUserPhotoVideoTypeMapper> accountUserPhotoVideoTypeMapperProvider) {
    this.localDateTimeMapperProvider = localDateTimeMapperProvider;
    this.accountUserPhotoVideoTypeMapperProvider = accountUserPhotoVideoTypeMapperProvider;
  }

  @Override
  public AccountEntityMapper get() {
    // Both dependencies are fetched on every call, in the same order as the constructor
    // parameters.
    return newInstance(localDateTimeMapperProvider.get(), accountUserPhotoVideoTypeMapperProvider.get());
  }

  public static AccountEntityMapper_Factory create(
      Provider<LocalDateTimeMapper> localDateTimeMapperProvider,
      Provider<AccountUserPhotoVideoTypeMapper> accountUserPhotoVideoTypeMapperProvider) {
    return new AccountEntityMapper_Factory(localDateTimeMapperProvider, accountUserPhotoVideoTypeMapperProvider);
  }

  // Static path for callers that already hold both mappers; the arguments go straight to the
  // constructor.
  public static AccountEntityMapper newInstance(LocalDateTimeMapper localDateTimeMapper,
      AccountUserPhotoVideoTypeMapper accountUserPhotoVideoTypeMapper) {
    return new AccountEntityMapper(localDateTimeMapper, accountUserPhotoVideoTypeMapper);
  }
}
