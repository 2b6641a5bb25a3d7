/*
 * Supplies SelectedRadarViewModel objects and keeps one provider for each of its seven constructor
 * dependencies: available time spans, the time span model mapper, the last selected rain time
 * span, graph availability, the bounds check, the analytics time span mapper and presentation
 * preferences. Each get() resolves all seven providers and passes them by position to newInstance,
 * which calls the constructor. SelectedRadarViewModel_HiltModules then binds the resulting view
 * model into Hilt's ViewModel map under its class-name key.
 */
package nl.elletec.buienradar.shared.ui.radar.selected;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.analytics.AnalyticsTimeSpanMapper;
import nl.elletec.buienradar.domain.location.usecases.IsInBounds;
import nl.elletec.buienradar.domain.radar.usecases.GetAvailableTimeSpans;
import nl.elletec.buienradar.domain.radar.usecases.GetLastSelectedRainTimeSpan;
import nl.elletec.buienradar.domain.radar.usecases.HasGraph;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;
import nl.elletec.buienradar.shared.ui.radar.selected.mappers.TimeSpanModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectedRadarViewModel_Factory implements Factory<SelectedRadarViewModel> {
  // Providers are stored rather than resolved instances, so each dependency is fetched again for
  // every view model built. Whether two view models share an instance therefore depends on each
  // binding's scope.
  private final Provider<GetAvailableTimeSpans> timeSpansProvider;

  private final Provider<TimeSpanModelMapper> timeSpanModelMapperProvider;

  private final Provider<GetLastSelectedRainTimeSpan> lastSelectedTimeSpanProvider;

  private final Provider<HasGraph> hasGraphProvider;

  private final Provider<IsInBounds> isInBoundsProvider;

  private final Provider<AnalyticsTimeSpanMapper> analyticsTimeSpanMapperProvider;

  private final Provider<PresentationPreferences> presentationPreferencesProvider;

  // Only stores the seven providers and resolves none of them, so building the factory has no
  // effect on the dependencies.
  public SelectedRadarViewModel_Factory(Provider<GetAvailableTimeSpans> timeSpansProvider,
      Provider<TimeSpanModelMapper> timeSpanModelMapperProvider,
      Provider<GetLastSelectedRainTimeSpan> lastSelectedTimeSpanProvider,
      Provider<HasGraph> hasGraphProvider, Provider<IsInBounds> isInBoundsProvider,
      Provider<AnalyticsTimeSpanMapper> analyticsTimeSpanMapperProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    this.timeSpansProvider = timeSpansProvider;
    this.timeSpanModelMapperProvider = timeSpanModelMapperProvider;
    this.lastSelectedTimeSpanProvider = lastSelectedTimeSpanProvider;
    this.hasGraphProvider = hasGraphProvider;
    this.isInBoundsProvider = isInBoundsProvider;
    this.analyticsTimeSpanMapperProvider = analyticsTimeSpanMapperProvider;
    this.presentationPreferencesProvider = presentationPreferencesProvider;
  }

  @Override
  public SelectedRadarViewModel get() {
    // Java evaluates the seven provider calls left to right in declaration order. If any provider
    // throws, the later ones are not queried and no view model is built; otherwise a new
    // SelectedRadarViewModel is returned.
    return newInstance(timeSpansProvider.get(), timeSpanModelMapperProvider.get(), lastSelectedTimeSpanProvider.get(), hasGraphProvider.get(), isInBoundsProvider.get(), analyticsTimeSpanMapperProvider.get(), presentationPreferencesProvider.get());
  }

  // Produces a new factory on every call instead of a shared one, because each factory is tied to
  // the particular providers passed in.
  public static SelectedRadarViewModel_Factory create(
      Provider<GetAvailableTimeSpans> timeSpansProvider,
      Provider<TimeSpanModelMapper> timeSpanModelMapperProvider,
      Provider<GetLastSelectedRainTimeSpan> lastSelectedTimeSpanProvider,
      Provider<HasGraph> hasGraphProvider, Provider<IsInBounds> isInBoundsProvider,
      Provider<AnalyticsTimeSpanMapper> analyticsTimeSpanMapperProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    return new SelectedRadarViewModel_Factory(timeSpansProvider, timeSpanModelMapperProvider, lastSelectedTimeSpanProvider, hasGraphProvider, isInBoundsProvider, analyticsTimeSpanMapperProvider, presentationPreferencesProvider);
  }

  // Parameter order mirrors the SelectedRadarViewModel constructor. Adding or reordering a
  // constructor dependency requires matching changes in the fields, in both constructor paths of
  // this factory, in get() and in this method.
  public static SelectedRadarViewModel newInstance(GetAvailableTimeSpans timeSpans,
      TimeSpanModelMapper timeSpanModelMapper, GetLastSelectedRainTimeSpan lastSelectedTimeSpan,
      HasGraph hasGraph, IsInBounds isInBounds, AnalyticsTimeSpanMapper analyticsTimeSpanMapper,
      PresentationPreferences presentationPreferences) {
    return new SelectedRadarViewModel(timeSpans, timeSpanModelMapper, lastSelectedTimeSpan, hasGraph, isInBounds, analyticsTimeSpanMapper, presentationPreferences);
  }
}
