/*
 * Builds AlertOverviewDisplayMapper objects for Dagger by combining two mappers:
 * AlertDisplayMapper and AlertCreateDisplayMapper, each reached through a provider. create only
 * stores the providers. get resolves both and hands them to newInstance, which calls the
 * constructor in the order display mapper, then create mapper.
 */
package nl.elletec.buienradar.ui.alerts.overview.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertOverviewDisplayMapper_Factory implements Factory<AlertOverviewDisplayMapper> {
  private final Provider<AlertDisplayMapper> displayMapperProvider;

  private final Provider<AlertCreateDisplayMapper> createDisplayMapperProvider;

  public AlertOverviewDisplayMapper_Factory(Provider<AlertDisplayMapper> displayMapperProvider,
      Provider<AlertCreateDisplayMapper> createDisplayMapperProvider) {
    this.displayMapperProvider = displayMapperProvider;
    this.createDisplayMapperProvider = createDisplayMapperProvider;
  }

  /**
   * Both providers are resolved on each call. That resolution can in turn build the icon mappers
   * and formatters those two mappers need.
   */
  @Override
  public AlertOverviewDisplayMapper get() {
    return newInstance(displayMapperProvider.get(), createDisplayMapperProvider.get());
  }

  public static AlertOverviewDisplayMapper_Factory create(
      Provider<AlertDisplayMapper> displayMapperProvider,
      Provider<AlertCreateDisplayMapper> createDisplayMapperProvider) {
    return new AlertOverviewDisplayMapper_Factory(displayMapperProvider, createDisplayMapperProvider);
  }

  public static AlertOverviewDisplayMapper newInstance(AlertDisplayMapper displayMapper,
      AlertCreateDisplayMapper createDisplayMapper) {
    return new AlertOverviewDisplayMapper(displayMapper, createDisplayMapper);
  }
}
