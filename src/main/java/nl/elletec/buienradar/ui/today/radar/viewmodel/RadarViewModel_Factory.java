/*
 * Assembles a RadarViewModel from seventeen dependencies, each reached through a Provider: use
 * cases and mappers named for radar, graph, bounds and legend concerns, plus Android Resources, a
 * refresh interval and presentation preferences. The constructor and create only store the
 * providers. get resolves all seventeen at once and passes them to newInstance, which calls the
 * view model's constructor directly. Several of these dependency types also feed the sibling
 * factories in this package tree, including HasGraph, IsInBounds, PresentationPreferences and
 * ZoomButtonDisplayMapper.
 */
package nl.elletec.buienradar.ui.today.radar.viewmodel;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.graph.usecases.GetForecastGraph;
import nl.elletec.buienradar.domain.graph.usecases.GetForecastGraphOnSpecificDates;
import nl.elletec.buienradar.domain.location.usecases.IsInBounds;
import nl.elletec.buienradar.domain.radar.usecases.GetBoundsForRadar;
import nl.elletec.buienradar.domain.radar.usecases.GetRadarData;
import nl.elletec.buienradar.domain.radar.usecases.GetRadarDefinition;
import nl.elletec.buienradar.domain.radar.usecases.HasGraph;
import nl.elletec.buienradar.domain.radar.usecases.HasNowFlagGraph;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;
import nl.elletec.buienradar.ui.refresh.RefreshInterval;
import nl.elletec.buienradar.ui.today.graph.mappers.GraphDisplayMapper;
import nl.elletec.buienradar.ui.today.graph.mappers.ScrubberDisplayMapper;
import nl.elletec.buienradar.ui.today.radar.legend.RadarLegendButtonMapper;
import nl.elletec.buienradar.ui.today.radar.mapper.RadarFrameModelMapper;
import nl.elletec.buienradar.ui.today.radar.mapper.RadarModelMapper;
import nl.elletec.buienradar.ui.today.radar.selected.mappers.ZoomButtonDisplayMapper;

@DaggerGenerated
public final class RadarViewModel_Factory implements Factory<RadarViewModel> {
  /**
   * Every provider here has a distinct type. If the argument order ever differs between the
   * constructor, get, create and newInstance, the code fails to compile rather than silently
   * swapping two dependencies.
   */
  private final Provider<RefreshInterval> refreshIntervalProvider;

  private final Provider<GetRadarDefinition> radarDefinitionProvider;

  private final Provider<GetRadarData> radarDataProvider;

  private final Provider<RadarFrameModelMapper> radarFrameModelMapperProvider;

  private final Provider<RadarModelMapper> radarModelMapperProvider;

  /**
   * Two separate forecast graph use cases are supplied. This factory forwards both and makes no
   * choice between them.
   */
  private final Provider<GetForecastGraph> forecastGraphProvider;

  private final Provider<GetForecastGraphOnSpecificDates> forecastGraphOnSpecificDatesProvider;

  private final Provider<GraphDisplayMapper> graphDisplayMapperProvider;

  private final Provider<ScrubberDisplayMapper> scrubberDisplayMapperProvider;

  /**
   * ZoomButtonDisplayMapper comes from the selected-radar mappers package, where its own factory
   * takes no dependencies.
   */
  private final Provider<ZoomButtonDisplayMapper> zoomButtonDisplayMapperProvider;

  /**
   * HasGraph and IsInBounds are also dependencies of SelectedRadarViewModel_Factory.
   */
  private final Provider<HasGraph> hasGraphProvider;

  private final Provider<IsInBounds> isInBoundsProvider;

  private final Provider<GetBoundsForRadar> boundsForRadarProvider;

  /**
   * Resources is an Android framework type, yet it is supplied through a provider exactly like the
   * app's own use cases, so the dependency graph must be able to provide it.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<HasNowFlagGraph> hasNowFlagGraphProvider;

  private final Provider<RadarLegendButtonMapper> radarLegendButtonMapperProvider;

  private final Provider<PresentationPreferences> presentationPreferencesProvider;

  /**
   * Stores the providers without calling any of them, so building the factory never creates a
   * dependency.
   */
  public RadarViewModel_Factory(Provider<RefreshInterval> refreshIntervalProvider,
      Provider<GetRadarDefinition> radarDefinitionProvider,
      Provider<GetRadarData> radarDataProvider,
      Provider<RadarFrameModelMapper> radarFrameModelMapperProvider,
      Provider<RadarModelMapper> radarModelMapperProvider,
      Provider<GetForecastGraph> forecastGraphProvider,
      Provider<GetForecastGraphOnSpecificDates> forecastGraphOnSpecificDatesProvider,
      Provider<GraphDisplayMapper> graphDisplayMapperProvider,
      Provider<ScrubberDisplayMapper> scrubberDisplayMapperProvider,
      Provider<ZoomButtonDisplayMapper> zoomButtonDisplayMapperProvider,
      Provider<HasGraph> hasGraphProvider, Provider<IsInBounds> isInBoundsProvider,
      Provider<GetBoundsForRadar> boundsForRadarProvider, Provider<Resources> resourcesProvider,
      Provider<HasNowFlagGraph> hasNowFlagGraphProvider,
      Provider<RadarLegendButtonMapper> radarLegendButtonMapperProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    this.refreshIntervalProvider = refreshIntervalProvider;
    this.radarDefinitionProvider = radarDefinitionProvider;
    this.radarDataProvider = radarDataProvider;
    this.radarFrameModelMapperProvider = radarFrameModelMapperProvider;
    this.radarModelMapperProvider = radarModelMapperProvider;
    this.forecastGraphProvider = forecastGraphProvider;
    this.forecastGraphOnSpecificDatesProvider = forecastGraphOnSpecificDatesProvider;
    this.graphDisplayMapperProvider = graphDisplayMapperProvider;
    this.scrubberDisplayMapperProvider = scrubberDisplayMapperProvider;
    this.zoomButtonDisplayMapperProvider = zoomButtonDisplayMapperProvider;
    this.hasGraphProvider = hasGraphProvider;
    this.isInBoundsProvider = isInBoundsProvider;
    this.boundsForRadarProvider = boundsForRadarProvider;
    this.resourcesProvider = resourcesProvider;
    this.hasNowFlagGraphProvider = hasNowFlagGraphProvider;
    this.radarLegendButtonMapperProvider = radarLegendButtonMapperProvider;
    this.presentationPreferencesProvider = presentationPreferencesProvider;
  }

  @Override
  public RadarViewModel get() {
    // Each call pulls a value from all seventeen providers, left to right, and builds a new
    // RadarViewModel. A provider that throws stops the chain: the remaining providers are left
    // untouched and no view model is created. Whether a provider returns a shared or a fresh
    // instance depends on how it was bound, not on this factory.
    return newInstance(refreshIntervalProvider.get(), radarDefinitionProvider.get(), radarDataProvider.get(), radarFrameModelMapperProvider.get(), radarModelMapperProvider.get(), forecastGraphProvider.get(), forecastGraphOnSpecificDatesProvider.get(), graphDisplayMapperProvider.get(), scrubberDisplayMapperProvider.get(), zoomButtonDisplayMapperProvider.get(), hasGraphProvider.get(), isInBoundsProvider.get(), boundsForRadarProvider.get(), resourcesProvider.get(), hasNowFlagGraphProvider.get(), radarLegendButtonMapperProvider.get(), presentationPreferencesProvider.get());
  }

  public static RadarViewModel_Factory create(
      Provider<RefreshInterval> refreshIntervalProvider,
      Provider<GetRadarDefinition> radarDefinitionProvider,
      Provider<GetRadarData> radarDataProvider,
      Provider<RadarFrameModelMapper> radarFrameModelMapperProvider,
      Provider<RadarModelMapper> radarModelMapperProvider,
      Provider<GetForecastGraph> forecastGraphProvider,
      Provider<GetForecastGraphOnSpecificDates> forecastGraphOnSpecificDatesProvider,
      Provider<GraphDisplayMapper> graphDisplayMapperProvider,
      Provider<ScrubberDisplayMapper> scrubberDisplayMapperProvider,
      Provider<ZoomButtonDisplayMapper> zoomButtonDisplayMapperProvider,
      Provider<HasGraph> hasGraphProvider, Provider<IsInBounds> isInBoundsProvider,
      Provider<GetBoundsForRadar> boundsForRadarProvider, Provider<Resources> resourcesProvider,
      Provider<HasNowFlagGraph> hasNowFlagGraphProvider,
      Provider<RadarLegendButtonMapper> radarLegendButtonMapperProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    // Static counterpart of the constructor, taking the same seventeen providers in the same
    // order.
    return new RadarViewModel_Factory(refreshIntervalProvider, radarDefinitionProvider, radarDataProvider, radarFrameModelMapperProvider, radarModelMapperProvider, forecastGraphProvider, forecastGraphOnSpecificDatesProvider, graphDisplayMapperProvider, scrubberDisplayMapperProvider, zoomButtonDisplayMapperProvider, hasGraphProvider, isInBoundsProvider, boundsForRadarProvider, resourcesProvider, hasNowFlagGraphProvider, radarLegendButtonMapperProvider, presentationPreferencesProvider);
  }

  public static RadarViewModel newInstance(RefreshInterval refreshInterval,
      GetRadarDefinition radarDefinition, GetRadarData radarData,
      RadarFrameModelMapper radarFrameModelMapper, RadarModelMapper radarModelMapper,
      GetForecastGraph forecastGraph, GetForecastGraphOnSpecificDates forecastGraphOnSpecificDates,
      GraphDisplayMapper graphDisplayMapper, ScrubberDisplayMapper scrubberDisplayMapper,
      ZoomButtonDisplayMapper zoomButtonDisplayMapper, HasGraph hasGraph, IsInBounds isInBounds,
      GetBoundsForRadar boundsForRadar, Resources resources, HasNowFlagGraph hasNowFlagGraph,
      RadarLegendButtonMapper radarLegendButtonMapper,
      PresentationPreferences presentationPreferences) {
    // Builds the view model from already-resolved dependencies, so it works without any providers,
    // for example when every argument is created by hand.
    return new RadarViewModel(refreshInterval, radarDefinition, radarData, radarFrameModelMapper, radarModelMapper, forecastGraph, forecastGraphOnSpecificDates, graphDisplayMapper, scrubberDisplayMapper, zoomButtonDisplayMapper, hasGraph, isInBounds, boundsForRadar, resources, hasNowFlagGraph, radarLegendButtonMapper, presentationPreferences);
  }
}
