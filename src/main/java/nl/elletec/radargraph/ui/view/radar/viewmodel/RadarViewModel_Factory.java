/*
 * Builds RadarViewModel instances for Dagger from twenty dependency providers. The providers are
 * handed in once through create() or the constructor and kept unresolved. Each get() resolves all
 * twenty, in a fixed order, and forwards them to newInstance(), which calls the RadarViewModel
 * constructor. The factory keeps no view model, so every get() produces a new one. The parameter
 * order of the constructor, create(), get() and newInstance() must stay aligned with
 * RadarViewModel's constructor.
 */
package nl.elletec.radargraph.ui.view.radar.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.radargraph.domain.analytics.GetSnowPlowRadarInfo;
import nl.elletec.radargraph.domain.graph.usecases.GetForecastGraph;
import nl.elletec.radargraph.domain.graph.usecases.GetForecastGraphOnSpecificDates;
import nl.elletec.radargraph.domain.location.IsInBounds;
import nl.elletec.radargraph.domain.preferences.RadarGraphPreferences;
import nl.elletec.radargraph.domain.radar.usecases.GetBoundsForRadar;
import nl.elletec.radargraph.domain.radar.usecases.GetNoRadarAvailableImage;
import nl.elletec.radargraph.domain.radar.usecases.GetRadarData;
import nl.elletec.radargraph.domain.radar.usecases.GetRadarDefinition;
import nl.elletec.radargraph.domain.radar.usecases.HasGraph;
import nl.elletec.radargraph.domain.radar.usecases.HasNowFlagGraph;
import nl.elletec.radargraph.domain.radar.usecases.HasSpecificDatesForGraph;
import nl.elletec.radargraph.domain.screen.usecases.IsWatch;
import nl.elletec.radargraph.ui.view.graph.mappers.GraphDisplayMapper;
import nl.elletec.radargraph.ui.view.graph.mappers.ScrubberDisplayMapper;
import nl.elletec.radargraph.ui.view.radar.mapper.RadarFrameModelMapper;
import nl.elletec.radargraph.ui.view.radar.mapper.RadarLegendButtonMapper;
import nl.elletec.radargraph.ui.view.radar.mapper.RadarModelMapper;
import nl.elletec.radargraph.ui.view.radar.mapper.ZoomButtonDisplayMapper;
import nl.elletec.radargraph.ui.view.refresh.RefreshInterval;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RadarViewModel_Factory implements Factory<RadarViewModel> {
    // Each of the twenty provider fields is held unresolved until get(), and field order mirrors
    // the RadarViewModel constructor. Adding a dependency therefore needs a new field, a
    // constructor parameter, a create() parameter, and an argument in both get() and
    // newInstance(), all in the same position.
    private final Provider<RefreshInterval> refreshIntervalProvider;

    private final Provider<GetRadarDefinition> radarDefinitionProvider;

    private final Provider<GetRadarData> radarDataProvider;

    private final Provider<RadarFrameModelMapper> radarFrameModelMapperProvider;

    private final Provider<RadarModelMapper> radarModelMapperProvider;

    // The two graph providers are separate bindings. get() resolves both on every call, so both
    // must be bound in the component, whichever one the view model ends up using.
    private final Provider<GetForecastGraph> forecastGraphProvider;

    private final Provider<GetForecastGraphOnSpecificDates> forecastGraphOnSpecificDatesProvider;

    private final Provider<GraphDisplayMapper> graphDisplayMapperProvider;

    private final Provider<ScrubberDisplayMapper> scrubberDisplayMapperProvider;

    private final Provider<ZoomButtonDisplayMapper> zoomButtonDisplayMapperProvider;

    // HasGraph is also injected into SelectedRadarViewModel. Whether both view models receive the
    // same object depends on the scope of its binding, not on this factory.
    private final Provider<HasGraph> hasGraphProvider;

    private final Provider<HasSpecificDatesForGraph> hasSpecificDatesForGraphProvider;

    // IsInBounds, like HasGraph and RadarGraphPreferences, is shared in type with
    // SelectedRadarViewModel_Factory. Each factory calls its own provider, so sharing an instance
    // again depends only on the binding's scope.
    private final Provider<IsInBounds> isInBoundsProvider;

    private final Provider<GetBoundsForRadar> boundsForRadarProvider;

    private final Provider<HasNowFlagGraph> hasNowFlagGraphProvider;

    private final Provider<RadarLegendButtonMapper> legendButtonMapperProvider;

    private final Provider<RadarGraphPreferences> radarGraphPreferencesProvider;

    private final Provider<IsWatch> isWatchProvider;

    private final Provider<GetSnowPlowRadarInfo> snowPlowRadarInfoProvider;

    private final Provider<GetNoRadarAvailableImage> noRadarAvailableImageProvider;

    // Only assigns fields and calls no provider, so constructing the factory has no effect on the
    // dependency graph and cannot fail because of a missing dependency.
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
            Provider<HasGraph> hasGraphProvider,
            Provider<HasSpecificDatesForGraph> hasSpecificDatesForGraphProvider,
            Provider<IsInBounds> isInBoundsProvider,
            Provider<GetBoundsForRadar> boundsForRadarProvider,
            Provider<HasNowFlagGraph> hasNowFlagGraphProvider,
            Provider<RadarLegendButtonMapper> legendButtonMapperProvider,
            Provider<RadarGraphPreferences> radarGraphPreferencesProvider,
            Provider<IsWatch> isWatchProvider,
            Provider<GetSnowPlowRadarInfo> snowPlowRadarInfoProvider,
            Provider<GetNoRadarAvailableImage> noRadarAvailableImageProvider) {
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
        this.hasSpecificDatesForGraphProvider = hasSpecificDatesForGraphProvider;
        this.isInBoundsProvider = isInBoundsProvider;
        this.boundsForRadarProvider = boundsForRadarProvider;
        this.hasNowFlagGraphProvider = hasNowFlagGraphProvider;
        this.legendButtonMapperProvider = legendButtonMapperProvider;
        this.radarGraphPreferencesProvider = radarGraphPreferencesProvider;
        this.isWatchProvider = isWatchProvider;
        this.snowPlowRadarInfoProvider = snowPlowRadarInfoProvider;
        this.noRadarAvailableImageProvider = noRadarAvailableImageProvider;
    }

    // All twenty providers are called on every get(). If any one throws, later providers are not
    // called, no view model is created, and the exception propagates.
    @Override
    public RadarViewModel get() {
        // Argument order here must match the newInstance() parameters exactly. Several parameters
        // are mapper or use-case types that the compiler tells apart only by type, so keep each
        // one in its slot.
        return newInstance(refreshIntervalProvider.get(), radarDefinitionProvider.get(), radarDataProvider.get(), radarFrameModelMapperProvider.get(), radarModelMapperProvider.get(), forecastGraphProvider.get(), forecastGraphOnSpecificDatesProvider.get(), graphDisplayMapperProvider.get(), scrubberDisplayMapperProvider.get(), zoomButtonDisplayMapperProvider.get(), hasGraphProvider.get(), hasSpecificDatesForGraphProvider.get(), isInBoundsProvider.get(), boundsForRadarProvider.get(), hasNowFlagGraphProvider.get(), legendButtonMapperProvider.get(), radarGraphPreferencesProvider.get(), isWatchProvider.get(), snowPlowRadarInfoProvider.get(), noRadarAvailableImageProvider.get());
    }

    // Static wiring entry point that allocates a new factory per call. Unlike the key-set factory,
    // it cannot be a shared singleton because it captures providers.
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
            Provider<HasGraph> hasGraphProvider,
            Provider<HasSpecificDatesForGraph> hasSpecificDatesForGraphProvider,
            Provider<IsInBounds> isInBoundsProvider,
            Provider<GetBoundsForRadar> boundsForRadarProvider,
            Provider<HasNowFlagGraph> hasNowFlagGraphProvider,
            Provider<RadarLegendButtonMapper> legendButtonMapperProvider,
            Provider<RadarGraphPreferences> radarGraphPreferencesProvider,
            Provider<IsWatch> isWatchProvider,
            Provider<GetSnowPlowRadarInfo> snowPlowRadarInfoProvider,
            Provider<GetNoRadarAvailableImage> noRadarAvailableImageProvider) {
        return new RadarViewModel_Factory(refreshIntervalProvider, radarDefinitionProvider, radarDataProvider, radarFrameModelMapperProvider, radarModelMapperProvider, forecastGraphProvider, forecastGraphOnSpecificDatesProvider, graphDisplayMapperProvider, scrubberDisplayMapperProvider, zoomButtonDisplayMapperProvider, hasGraphProvider, hasSpecificDatesForGraphProvider, isInBoundsProvider, boundsForRadarProvider, hasNowFlagGraphProvider, legendButtonMapperProvider, radarGraphPreferencesProvider, isWatchProvider, snowPlowRadarInfoProvider, noRadarAvailableImageProvider);
    }

    // Builds the view model straight from resolved dependencies. It is used by get(), and it is
    // also open to callers that assemble the dependencies themselves and want to skip providers.
    public static RadarViewModel newInstance(RefreshInterval refreshInterval,
            GetRadarDefinition radarDefinition, GetRadarData radarData,
            RadarFrameModelMapper radarFrameModelMapper, RadarModelMapper radarModelMapper,
            GetForecastGraph forecastGraph,
            GetForecastGraphOnSpecificDates forecastGraphOnSpecificDates,
            GraphDisplayMapper graphDisplayMapper, ScrubberDisplayMapper scrubberDisplayMapper,
            ZoomButtonDisplayMapper zoomButtonDisplayMapper, HasGraph hasGraph,
            HasSpecificDatesForGraph hasSpecificDatesForGraph, IsInBounds isInBounds,
            GetBoundsForRadar boundsForRadar, HasNowFlagGraph hasNowFlagGraph,
            RadarLegendButtonMapper legendButtonMapper, RadarGraphPreferences radarGraphPreferences,
            IsWatch isWatch, GetSnowPlowRadarInfo snowPlowRadarInfo,
            GetNoRadarAvailableImage noRadarAvailableImage) {
        // Calls the constructor directly, so nothing here checks for null; a null argument passes
        // through to RadarViewModel unchanged.
        return new RadarViewModel(refreshInterval, radarDefinition, radarData, radarFrameModelMapper, radarModelMapper, forecastGraph, forecastGraphOnSpecificDates, graphDisplayMapper, scrubberDisplayMapper, zoomButtonDisplayMapper, hasGraph, hasSpecificDatesForGraph, isInBounds, boundsForRadar, hasNowFlagGraph, legendButtonMapper, radarGraphPreferences, isWatch, snowPlowRadarInfo, noRadarAvailableImage);
    }
}
