/*
 * Dagger factory for UserAlertMapper, built around a single AlertTimeMapper provider. get()
 * fetches a time mapper and hands it to newInstance, which calls the constructor. Because Factory
 * extends Provider, AlertTimeMapper_Factory.create() can be passed to create() here, chaining the
 * two factories.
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
public final class UserAlertMapper_Factory implements Factory<UserAlertMapper> {
  private final Provider<AlertTimeMapper> alertTimeMapperProvider;

  public UserAlertMapper_Factory(Provider<AlertTimeMapper> alertTimeMapperProvider) {
    this.alertTimeMapperProvider = alertTimeMapperProvider;
  }

  @Override
  public UserAlertMapper get() {
    return newInstance(alertTimeMapperProvider.get());
  }

  public static UserAlertMapper_Factory create(
      Provider<AlertTimeMapper> alertTimeMapperProvider) {
    return new UserAlertMapper_Factory(alertTimeMapperProvider);
  }

  public static UserAlertMapper newInstance(AlertTimeMapper alertTimeMapper) {
    return new UserAlertMapper(alertTimeMapper);
  }
}
