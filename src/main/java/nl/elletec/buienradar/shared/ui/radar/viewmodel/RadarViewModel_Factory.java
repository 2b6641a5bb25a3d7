/*
 * Builds RadarViewModel objects for Dagger from nineteen dependencies, each reached through its
 * own Provider. Building the factory, by the constructor or by create(), only stores the
 * providers, and nothing is resolved until get() runs. Each get() call asks every provider for a
 * value in constructor order and passes the results to newInstance, which calls the RadarViewModel
 * constructor. The final provider fields are the only state and are fixed once the factory exists,
 * so one factory can serve repeated get() calls.
 */
package nl.elletec.buienradar.shared.ui.radar.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.analytics.usecases.GetSnowPlowRadarInfo;
import nl.elletec.buienradar.domain.graph.usecases.GetForecastGraph;
import nl.elletec.buienradar.domain.graph.usecases.GetForecastGraphOnSpecificDates;
import nl.elletec.buienradar.domain.location.usecases.IsInBounds;
import nl.elletec.buienradar.domain.radar.usecases.GetBoundsForRadar;
import nl.elletec.buienradar.domain.radar.usecases.GetRadarData;
import nl.elletec.buienradar.domain.radar.usecases.GetRadarDefinition;
import nl.elletec.buienradar.domain.radar.usecases.HasGraph;
import nl.elletec.buienradar.domain.radar.usecases.HasNowFlagGraph;
import nl.elletec.buienradar.domain.radar.usecases.HasSpecificDatesForGraph;
import nl.elletec.buienradar.domain.screen.usecases.IsWatch;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;
import nl.elletec.buienradar.shared.ui.graph.mappers.GraphDisplayMapper;
import nl.elletec.buienradar.shared.ui.graph.mappers.ScrubberDisplayMapper;
import nl.elletec.buienradar.shared.ui.radar.mapper.RadarFrameModelMapper;
import nl.elletec.buienradar.shared.ui.radar.mapper.RadarLegendButtonMapper;
import nl.elletec.buienradar.shared.ui.radar.mapper.RadarModelMapper;
import nl.elletec.buienradar.shared.ui.radar.mapper.ZoomButtonDisplayMapper;
import nl.elletec.buienradar.shared.ui.refresh.RefreshInterval;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RadarViewModel_Factory implements Factory<RadarViewModel> {
  // This field and the eighteen below are set once in the constructor and read only inside get(),
  // each matching one RadarViewModel constructor parameter in the same position.
  private final Provider<RefreshInterval> refreshIntervalProvider;

  private final Provider<GetRadarDefinition> getRadarDefinitionProvider;

  private final Provider<GetRadarData> getRadarDataProvider;

  private final Provider<RadarFrameModelMapper> radarFrameModelMapperProvider;

  private final Provider<RadarModelMapper> radarModelMapperProvider;

  private final Provider<GetForecastGraph> getForecastGraphProvider;

  private final Provider<GetForecastGraphOnSpecificDates> getForecastGraphOnSpecificDatesProvider;

  private final Provider<GraphDisplayMapper> graphDisplayMapperProvider;

  private final Provider<ScrubberDisplayMapper> scrubberDisplayMapperProvider;

  private final Provider<ZoomButtonDisplayMapper> zoomButtonDisplayMapperProvider;

  private final Provider<HasGraph> hasGraphProvider;

  private final Provider<HasSpecificDatesForGraph> hasSpecificDatesForGraphProvider;

  private final Provider<IsInBounds> isInBoundsProvider;

  private final Provider<GetBoundsForRadar> getBoundsForRadarProvider;

  private final Provider<HasNowFlagGraph> hasNowFlagGraphProvider;

  private final Provider<RadarLegendButtonMapper> radarLegendButtonMapperProvider;

  private final Provider<PresentationPreferences> presentationPreferencesProvider;

  private final Provider<IsWatch> isWatchProvider;

  private final Provider<GetSnowPlowRadarInfo> getSnowPlowRadarInfoProvider;

  // Takes providers rather than values, so building the factory creates no use case, mapper or
  // preference object; the parameter order is the same as in newInstance and the RadarViewModel
  // constructor.
  public RadarViewModel_Factory(Provider<RefreshInterval> refreshIntervalProvider,
      Provider<GetRadarDefinition> getRadarDefinitionProvider,
      Provider<GetRadarData> getRadarDataProvider,
      Provider<RadarFrameModelMapper> radarFrameModelMapperProvider,
      Provider<RadarModelMapper> radarModelMapperProvider,
      Provider<GetForecastGraph> getForecastGraphProvider,
      Provider<GetForecastGraphOnSpecificDates> getForecastGraphOnSpecificDatesProvider,
      Provider<GraphDisplayMapper> graphDisplayMapperProvider,
      Provider<ScrubberDisplayMapper> scrubberDisplayMapperProvider,
      Provider<ZoomButtonDisplayMapper> zoomButtonDisplayMapperProvider,
      Provider<HasGraph> hasGraphProvider,
      Provider<HasSpecificDatesForGraph> hasSpecificDatesForGraphProvider,
      Provider<IsInBounds> isInBoundsProvider, Provider<GetBoundsForRadar> getBoundsForRadarProvider,
      Provider<HasNowFlagGraph> hasNowFlagGraphProvider,
      Provider<RadarLegendButtonMapper> radarLegendButtonMapperProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider,
      Provider<IsWatch> isWatchProvider,
      Provider<GetSnowPlowRadarInfo> getSnowPlowRadarInfoProvider) {
    // The assignments only copy references: no provider is called and none is checked for null
    // here, so a null provider fails later, in get(), with a NullPointerException.
    this.refreshIntervalProvider = refreshIntervalProvider;
    this.getRadarDefinitionProvider = getRadarDefinitionProvider;
    this.getRadarDataProvider = getRadarDataProvider;
    this.radarFrameModelMapperProvider = radarFrameModelMapperProvider;
    this.radarModelMapperProvider = radarModelMapperProvider;
    this.getForecastGraphProvider = getForecastGraphProvider;
    this.getForecastGraphOnSpecificDatesProvider = getForecastGraphOnSpecificDatesProvider;
    this.graphDisplayMapperProvider = graphDisplayMapperProvider;
    this.scrubberDisplayMapperProvider = scrubberDisplayMapperProvider;
    this.zoomButtonDisplayMapperProvider = zoomButtonDisplayMapperProvider;
    this.hasGraphProvider = hasGraphProvider;
    this.hasSpecificDatesForGraphProvider = hasSpecificDatesForGraphProvider;
    this.isInBoundsProvider = isInBoundsProvider;
    this.getBoundsForRadarProvider = getBoundsForRadarProvider;
    this.hasNowFlagGraphProvider = hasNowFlagGraphProvider;
    this.radarLegendButtonMapperProvider = radarLegendButtonMapperProvider;
    this.presentationPreferencesProvider = presentationPreferencesProvider;
    this.isWatchProvider = isWatchProvider;
    // After the constructor every field is assigned, which get() relies on because it dereferences
    // each provider without a check.
    this.getSnowPlowRadarInfoProvider = getSnowPlowRadarInfoProvider;
  }

  // Returns a new RadarViewModel on every call; whether its dependencies are fresh or shared
  // depends on how each provider is bound, which this factory does not decide.
  @Override
  public RadarViewModel get() {
    // Java evaluates the arguments left to right, so refreshIntervalProvider is resolved first and
    // getSnowPlowRadarInfoProvider last; an exception from any provider ends the call before a
    // view model is built.
    return newInstance(refreshIntervalProvider.get(), getRadarDefinitionProvider.get(), getRadarDataProvider.get(), radarFrameModelMapperProvider.get(), radarModelMapperProvider.get(), getForecastGraphProvider.get(), getForecastGraphOnSpecificDatesProvider.get(), graphDisplayMapperProvider.get(), scrubberDisplayMapperProvider.get(), zoomButtonDisplayMapperProvider.get(), hasGraphProvider.get(), hasSpecificDatesForGraphProvider.get(), isInBoundsProvider.get(), getBoundsForRadarProvider.get(), hasNowFlagGraphProvider.get(), radarLegendButtonMapperProvider.get(), presentationPreferencesProvider.get(), isWatchProvider.get(), getSnowPlowRadarInfoProvider.get());
  }

  // Static entry point used in place of the constructor; unlike the no-argument factories it
  // returns a new factory on each call, because its state is the providers passed in.
  public static RadarViewModel_Factory create(
      Provider<RefreshInterval> refreshIntervalProvider,
      Provider<GetRadarDefinition> getRadarDefinitionProvider,
      Provider<GetRadarData> getRadarDataProvider,
      Provider<RadarFrameModelMapper> radarFrameModelMapperProvider,
      Provider<RadarModelMapper> radarModelMapperProvider,
      Provider<GetForecastGraph> getForecastGraphProvider,
      Provider<GetForecastGraphOnSpecificDates> getForecastGraphOnSpecificDatesProvider,
      Provider<GraphDisplayMapper> graphDisplayMapperProvider,
      Provider<ScrubberDisplayMapper> scrubberDisplayMapperProvider,
      Provider<ZoomButtonDisplayMapper> zoomButtonDisplayMapperProvider,
      Provider<HasGraph> hasGraphProvider,
      Provider<HasSpecificDatesForGraph> hasSpecificDatesForGraphProvider,
      Provider<IsInBounds> isInBoundsProvider, Provider<GetBoundsForRadar> getBoundsForRadarProvider,
      Provider<HasNowFlagGraph> hasNowFlagGraphProvider,
      Provider<RadarLegendButtonMapper> radarLegendButtonMapperProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider,
      Provider<IsWatch> isWatchProvider,
      Provider<GetSnowPlowRadarInfo> getSnowPlowRadarInfoProvider) {
    // Arguments are forwarded unchanged and in order; since Provider is generic and each type
    // argument differs, swapping two of them would not compile.
    return new RadarViewModel_Factory(refreshIntervalProvider, getRadarDefinitionProvider, getRadarDataProvider, radarFrameModelMapperProvider, radarModelMapperProvider, getForecastGraphProvider, getForecastGraphOnSpecificDatesProvider, graphDisplayMapperProvider, scrubberDisplayMapperProvider, zoomButtonDisplayMapperProvider, hasGraphProvider, hasSpecificDatesForGraphProvider, isInBoundsProvider, getBoundsForRadarProvider, hasNowFlagGraphProvider, radarLegendButtonMapperProvider, presentationPreferencesProvider, isWatchProvider, getSnowPlowRadarInfoProvider);
  }

  // Builds the view model straight from already resolved objects, with no Provider involved; get()
  // funnels through it, and code that already holds the instances can call it directly.
  public static RadarViewModel newInstance(RefreshInterval refreshInterval,
      GetRadarDefinition getRadarDefinition, GetRadarData getRadarData,
      RadarFrameModelMapper radarFrameModelMapper, RadarModelMapper radarModelMapper,
      GetForecastGraph getForecastGraph,
      GetForecastGraphOnSpecificDates getForecastGraphOnSpecificDates,
      GraphDisplayMapper graphDisplayMapper, ScrubberDisplayMapper scrubberDisplayMapper,
      ZoomButtonDisplayMapper zoomButtonDisplayMapper, HasGraph hasGraph,
      HasSpecificDatesForGraph hasSpecificDatesForGraph, IsInBounds isInBounds,
      GetBoundsForRadar getBoundsForRadar, HasNowFlagGraph hasNowFlagGraph,
      RadarLegendButtonMapper radarLegendButtonMapper,
      PresentationPreferences presentationPreferences, IsWatch isWatch,
      GetSnowPlowRadarInfo getSnowPlowRadarInfo) {
    // Each call constructs a separate RadarViewModel; nothing here caches or reuses the result.
    return new RadarViewModel(refreshInterval, getRadarDefinition, getRadarData, radarFrameModelMapper, radarModelMapper, getForecastGraph, getForecastGraphOnSpecificDates, graphDisplayMapper, scrubberDisplayMapper, zoomButtonDisplayMapper, hasGraph, hasSpecificDatesForGraph, isInBounds, getBoundsForRadar, hasNowFlagGraph, radarLegendButtonMapper, presentationPreferences, isWatch, getSnowPlowRadarInfo);
  }
}
