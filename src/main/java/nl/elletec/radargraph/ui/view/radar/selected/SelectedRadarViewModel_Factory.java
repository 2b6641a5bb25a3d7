/*
 * Builds SelectedRadarViewModel instances for Dagger from seven dependency providers. The factory
 * is set up once through create() or the constructor and keeps one Provider per constructor
 * argument. Each later get() asks every provider for a value and passes the results to
 * newInstance(), which calls the view model constructor directly. Nothing is cached here, so every
 * get() yields a new view model; whether its dependencies are shared depends on how each Provider
 * is bound.
 */
package nl.elletec.radargraph.ui.view.radar.selected;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.radargraph.domain.analytics.AnalyticsTimeSpanMapper;
import nl.elletec.radargraph.domain.location.IsInBounds;
import nl.elletec.radargraph.domain.preferences.RadarGraphPreferences;
import nl.elletec.radargraph.domain.radar.usecases.GetAvailableTimeSpans;
import nl.elletec.radargraph.domain.radar.usecases.GetLastSelectedRainTimeSpan;
import nl.elletec.radargraph.domain.radar.usecases.HasGraph;
import nl.elletec.radargraph.ui.view.radar.selected.mappers.TimeSpanModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SelectedRadarViewModel_Factory implements Factory<SelectedRadarViewModel> {
    // Providers are stored unresolved, so no dependency is created until get() runs. The seven
    // fields map one-to-one, in the same order, onto the view model's constructor parameters.
    private final Provider<GetAvailableTimeSpans> availableTimeSpansProvider;

    private final Provider<TimeSpanModelMapper> timeSpanModelMapperProvider;

    private final Provider<GetLastSelectedRainTimeSpan> lastSelectedRainTimeSpanProvider;

    private final Provider<HasGraph> hasGraphProvider;

    private final Provider<IsInBounds> isInBoundsProvider;

    private final Provider<AnalyticsTimeSpanMapper> analyticsTimeSpanMapperProvider;

    private final Provider<RadarGraphPreferences> radarGraphPreferencesProvider;

    // Only stores the providers and invokes none of them, so building the factory creates no
    // dependency objects.
    public SelectedRadarViewModel_Factory(Provider<GetAvailableTimeSpans> availableTimeSpansProvider,
            Provider<TimeSpanModelMapper> timeSpanModelMapperProvider,
            Provider<GetLastSelectedRainTimeSpan> lastSelectedRainTimeSpanProvider,
            Provider<HasGraph> hasGraphProvider, Provider<IsInBounds> isInBoundsProvider,
            Provider<AnalyticsTimeSpanMapper> analyticsTimeSpanMapperProvider,
            Provider<RadarGraphPreferences> radarGraphPreferencesProvider) {
        this.availableTimeSpansProvider = availableTimeSpansProvider;
        this.timeSpanModelMapperProvider = timeSpanModelMapperProvider;
        this.lastSelectedRainTimeSpanProvider = lastSelectedRainTimeSpanProvider;
        this.hasGraphProvider = hasGraphProvider;
        this.isInBoundsProvider = isInBoundsProvider;
        this.analyticsTimeSpanMapperProvider = analyticsTimeSpanMapperProvider;
        this.radarGraphPreferencesProvider = radarGraphPreferencesProvider;
    }

    @Override
    public SelectedRadarViewModel get() {
        // Providers are queried left to right in constructor-parameter order. If any provider
        // throws, no view model is built and the exception reaches the caller of get().
        return newInstance(availableTimeSpansProvider.get(), timeSpanModelMapperProvider.get(), lastSelectedRainTimeSpanProvider.get(), hasGraphProvider.get(), isInBoundsProvider.get(), analyticsTimeSpanMapperProvider.get(), radarGraphPreferencesProvider.get());
    }

    // Static entry point for wiring the factory. It allocates a fresh factory on every call,
    // unlike the argument-free factories, which hand back one shared instance.
    public static SelectedRadarViewModel_Factory create(
            Provider<GetAvailableTimeSpans> availableTimeSpansProvider,
            Provider<TimeSpanModelMapper> timeSpanModelMapperProvider,
            Provider<GetLastSelectedRainTimeSpan> lastSelectedRainTimeSpanProvider,
            Provider<HasGraph> hasGraphProvider, Provider<IsInBounds> isInBoundsProvider,
            Provider<AnalyticsTimeSpanMapper> analyticsTimeSpanMapperProvider,
            Provider<RadarGraphPreferences> radarGraphPreferencesProvider) {
        return new SelectedRadarViewModel_Factory(availableTimeSpansProvider, timeSpanModelMapperProvider, lastSelectedRainTimeSpanProvider, hasGraphProvider, isInBoundsProvider, analyticsTimeSpanMapperProvider, radarGraphPreferencesProvider);
    }

    // Lets a caller that already holds resolved dependencies build the view model without going
    // through providers. The argument list must stay in step with the SelectedRadarViewModel
    // constructor, and with get(), which feeds it in this same order.
    public static SelectedRadarViewModel newInstance(GetAvailableTimeSpans availableTimeSpans,
            TimeSpanModelMapper timeSpanModelMapper,
            GetLastSelectedRainTimeSpan lastSelectedRainTimeSpan, HasGraph hasGraph,
            IsInBounds isInBounds, AnalyticsTimeSpanMapper analyticsTimeSpanMapper,
            RadarGraphPreferences radarGraphPreferences) {
        return new SelectedRadarViewModel(availableTimeSpans, timeSpanModelMapper, lastSelectedRainTimeSpan, hasGraph, isInBounds, analyticsTimeSpanMapper, radarGraphPreferences);
    }
}
