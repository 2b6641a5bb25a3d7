/*
 * Dagger factory that builds an AlertTimesMapper from an AlertTimePresentationMapper and a
 * RangeMapper held as providers. get() resolves the presentation mapper first, then the range
 * mapper, and passes both to newInstance. RangeMapper's own factory also needs an
 * AlertTimePresentationMapper, so one mapper build can request that type twice.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertTimesMapper_Factory implements Factory<AlertTimesMapper> {
  private final Provider<AlertTimePresentationMapper> alertTimePresentationMapperProvider;

  private final Provider<RangeMapper> rangeMapperProvider;

  public AlertTimesMapper_Factory(
      Provider<AlertTimePresentationMapper> alertTimePresentationMapperProvider,
      Provider<RangeMapper> rangeMapperProvider) {
    this.alertTimePresentationMapperProvider = alertTimePresentationMapperProvider;
    this.rangeMapperProvider = rangeMapperProvider;
  }

  @Override
  public AlertTimesMapper get() {
    // The providers are read on each call, so whether the two presentation mappers, the direct one
    // and the one inside RangeMapper, are the same object depends on upstream scoping.
    return newInstance(alertTimePresentationMapperProvider.get(), rangeMapperProvider.get());
  }

  public static AlertTimesMapper_Factory create(
      Provider<AlertTimePresentationMapper> alertTimePresentationMapperProvider,
      Provider<RangeMapper> rangeMapperProvider) {
    return new AlertTimesMapper_Factory(alertTimePresentationMapperProvider, rangeMapperProvider);
  }

  /**
   * Direct construction from resolved instances; the parameters keep the constructor order,
   * presentation mapper first and range mapper second.
   */
  public static AlertTimesMapper newInstance(
      AlertTimePresentationMapper alertTimePresentationMapper, RangeMapper rangeMapper) {
    return new AlertTimesMapper(alertTimePresentationMapper, rangeMapper);
  }
}
