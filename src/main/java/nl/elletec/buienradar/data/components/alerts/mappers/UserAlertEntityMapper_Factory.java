/*
 * Dagger factory for UserAlertEntityMapper, whose only dependency is an AlertEntityTimeMapper. The
 * provider is stored at construction and read in get(), which passes the time mapper to
 * newInstance. Because Factory extends Provider, that provider can be
 * AlertEntityTimeMapper_Factory.create(), whose shared instance builds a new time mapper per call.
 */
package nl.elletec.buienradar.data.components.alerts.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAlertEntityMapper_Factory implements Factory<UserAlertEntityMapper> {
  private final Provider<AlertEntityTimeMapper> alertEntityTimeMapperProvider;

  public UserAlertEntityMapper_Factory(
      Provider<AlertEntityTimeMapper> alertEntityTimeMapperProvider) {
    this.alertEntityTimeMapperProvider = alertEntityTimeMapperProvider;
  }

  @Override
  public UserAlertEntityMapper get() {
    return newInstance(alertEntityTimeMapperProvider.get());
  }

  public static UserAlertEntityMapper_Factory create(
      Provider<AlertEntityTimeMapper> alertEntityTimeMapperProvider) {
    return new UserAlertEntityMapper_Factory(alertEntityTimeMapperProvider);
  }

  public static UserAlertEntityMapper newInstance(AlertEntityTimeMapper alertEntityTimeMapper) {
    return new UserAlertEntityMapper(alertEntityTimeMapper);
  }
}
