/*
 * Builds RadarPickerItemMapper objects for Dagger, handing each one an IsWatch taken from the
 * stored provider. create() makes a new factory on each call rather than returning a shared
 * instance.
 */
package nl.elletec.buienradar.shared.ui.radar.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.screen.usecases.IsWatch;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RadarPickerItemMapper_Factory implements Factory<RadarPickerItemMapper> {
  private final Provider<IsWatch> watchProvider;

  public RadarPickerItemMapper_Factory(Provider<IsWatch> watchProvider) {
    this.watchProvider = watchProvider;
  }

  @Override
  public RadarPickerItemMapper get() {
    // The provider is asked for IsWatch on every get(), so whether mappers share one IsWatch
    // depends on how that provider is scoped.
    return newInstance(watchProvider.get());
  }

  public static RadarPickerItemMapper_Factory create(Provider<IsWatch> watchProvider) {
    return new RadarPickerItemMapper_Factory(watchProvider);
  }

  public static RadarPickerItemMapper newInstance(IsWatch watch) {
    return new RadarPickerItemMapper(watch);
  }
}
