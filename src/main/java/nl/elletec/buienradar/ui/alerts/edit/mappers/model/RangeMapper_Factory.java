/*
 * Dagger factory that builds a RangeMapper from a single AlertTimePresentationMapper provider.
 * get() resolves that provider and passes the value to newInstance, so each call yields a new
 * RangeMapper.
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
public final class RangeMapper_Factory implements Factory<RangeMapper> {
  private final Provider<AlertTimePresentationMapper> alertTimePresentationMapperProvider;

  public RangeMapper_Factory(
      Provider<AlertTimePresentationMapper> alertTimePresentationMapperProvider) {
    this.alertTimePresentationMapperProvider = alertTimePresentationMapperProvider;
  }

  @Override
  public RangeMapper get() {
    // The provider is read only here, so the dependency is produced when a RangeMapper is
    // requested, not when the factory is created.
    return newInstance(alertTimePresentationMapperProvider.get());
  }

  /**
   * Returns a fresh factory on every call rather than a shared one, because each factory holds its
   * own provider.
   */
  public static RangeMapper_Factory create(
      Provider<AlertTimePresentationMapper> alertTimePresentationMapperProvider) {
    return new RangeMapper_Factory(alertTimePresentationMapperProvider);
  }

  public static RangeMapper newInstance(AlertTimePresentationMapper alertTimePresentationMapper) {
    return new RangeMapper(alertTimePresentationMapper);
  }
}
