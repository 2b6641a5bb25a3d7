/*
 * Builds WeatherWarningViewModel instances for Dagger from four stored providers. create wraps the
 * providers in a factory, and each get call takes one value from every provider and hands them to
 * newInstance, which calls the constructor. Nothing is resolved until get runs, and newInstance
 * can also be called directly with dependencies already in hand.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.data.announcement.usecases.GetAnnouncements;
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation;
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.WeatherWarningDetailDisplayMapper;
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.WeatherWarningDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherWarningViewModel_Factory implements Factory<WeatherWarningViewModel> {
  /**
   * Held as providers rather than values so that each get call resolves its dependencies at that
   * moment, not when the factory is built.
   */
  private final Provider<GetSelectedLocation> locationProvider;

  private final Provider<GetAnnouncements> announcementsProvider;

  private final Provider<WeatherWarningDisplayMapper> displayMapperProvider;

  private final Provider<WeatherWarningDetailDisplayMapper> detailMapperProvider;

  public WeatherWarningViewModel_Factory(Provider<GetSelectedLocation> locationProvider,
      Provider<GetAnnouncements> announcementsProvider,
      Provider<WeatherWarningDisplayMapper> displayMapperProvider,
      Provider<WeatherWarningDetailDisplayMapper> detailMapperProvider) {
    this.locationProvider = locationProvider;
    this.announcementsProvider = announcementsProvider;
    this.displayMapperProvider = displayMapperProvider;
    this.detailMapperProvider = detailMapperProvider;
  }

  @Override
  public WeatherWarningViewModel get() {
    // Every provider is asked again on each call, so two get calls yield two separate view models,
    // which share a dependency only if its provider returns the same instance.
    return newInstance(locationProvider.get(), announcementsProvider.get(), displayMapperProvider.get(), detailMapperProvider.get());
  }

  public static WeatherWarningViewModel_Factory create(
      Provider<GetSelectedLocation> locationProvider,
      Provider<GetAnnouncements> announcementsProvider,
      Provider<WeatherWarningDisplayMapper> displayMapperProvider,
      Provider<WeatherWarningDetailDisplayMapper> detailMapperProvider) {
    return new WeatherWarningViewModel_Factory(locationProvider, announcementsProvider, displayMapperProvider, detailMapperProvider);
  }

  /**
   * Static so the constructor can be reached without a factory instance, for example when all four
   * dependencies are already available.
   */
  public static WeatherWarningViewModel newInstance(GetSelectedLocation location,
      GetAnnouncements announcements, WeatherWarningDisplayMapper displayMapper,
      WeatherWarningDetailDisplayMapper detailMapper) {
    return new WeatherWarningViewModel(location, announcements, displayMapper, detailMapper);
  }
}
