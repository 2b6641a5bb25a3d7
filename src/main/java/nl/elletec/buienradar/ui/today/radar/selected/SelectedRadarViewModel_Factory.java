/*
 * Builds a SelectedRadarViewModel from five dependencies, each reached through its own Provider.
 * The constructor and create only store the providers, and nothing is resolved until get is
 * called. get asks every provider for an instance and hands them to newInstance, so each call
 * yields a separate view model. newInstance can also be called directly with ready-made
 * dependencies, with no providers involved.
 */
package nl.elletec.buienradar.ui.today.radar.selected;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.usecases.IsInBounds;
import nl.elletec.buienradar.domain.radar.usecases.GetAvailableTimeSpans;
import nl.elletec.buienradar.domain.radar.usecases.GetLastSelectedRainTimeSpan;
import nl.elletec.buienradar.domain.radar.usecases.HasGraph;
import nl.elletec.buienradar.ui.today.radar.selected.mappers.TimeSpanModelMapper;

@DaggerGenerated
public final class SelectedRadarViewModel_Factory implements Factory<SelectedRadarViewModel> {
  /**
   * The five provider fields are assigned once in the constructor and never changed. Their order
   * matches the view model's constructor parameters.
   */
  private final Provider<GetAvailableTimeSpans> availableTimeSpansProvider;

  private final Provider<TimeSpanModelMapper> timeSpanModelMapperProvider;

  private final Provider<GetLastSelectedRainTimeSpan> lastSelectedTimeSpanProvider;

  private final Provider<HasGraph> hasGraphProvider;

  private final Provider<IsInBounds> isInBoundsProvider;

  public SelectedRadarViewModel_Factory(
      Provider<GetAvailableTimeSpans> availableTimeSpansProvider,
      Provider<TimeSpanModelMapper> timeSpanModelMapperProvider,
      Provider<GetLastSelectedRainTimeSpan> lastSelectedTimeSpanProvider,
      Provider<HasGraph> hasGraphProvider, Provider<IsInBounds> isInBoundsProvider) {
    this.availableTimeSpansProvider = availableTimeSpansProvider;
    this.timeSpanModelMapperProvider = timeSpanModelMapperProvider;
    this.lastSelectedTimeSpanProvider = lastSelectedTimeSpanProvider;
    this.hasGraphProvider = hasGraphProvider;
    this.isInBoundsProvider = isInBoundsProvider;
  }

  @Override
  public SelectedRadarViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // If one throws, the later ones are not called and no view model is built.
    return newInstance(availableTimeSpansProvider.get(), timeSpanModelMapperProvider.get(), lastSelectedTimeSpanProvider.get(), hasGraphProvider.get(), isInBoundsProvider.get());
  }

  public static SelectedRadarViewModel_Factory create(
      Provider<GetAvailableTimeSpans> availableTimeSpansProvider,
      Provider<TimeSpanModelMapper> timeSpanModelMapperProvider,
      Provider<GetLastSelectedRainTimeSpan> lastSelectedTimeSpanProvider,
      Provider<HasGraph> hasGraphProvider, Provider<IsInBounds> isInBoundsProvider) {
    // A static alternative to the constructor, taking the same arguments and doing no extra work.
    return new SelectedRadarViewModel_Factory(availableTimeSpansProvider, timeSpanModelMapperProvider, lastSelectedTimeSpanProvider, hasGraphProvider, isInBoundsProvider);
  }

  public static SelectedRadarViewModel newInstance(GetAvailableTimeSpans availableTimeSpans,
      TimeSpanModelMapper timeSpanModelMapper,
      GetLastSelectedRainTimeSpan lastSelectedTimeSpan, HasGraph hasGraph, IsInBounds isInBounds) {
    return new SelectedRadarViewModel(availableTimeSpans, timeSpanModelMapper, lastSelectedTimeSpan, hasGraph, isInBounds);
  }
}
