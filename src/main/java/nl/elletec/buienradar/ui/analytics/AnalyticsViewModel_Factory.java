/*
 * Builds AnalyticsViewModel from a single TrackEvent provider, holding the provider and resolving
 * it on each get() so every call yields a new view model.
 */
package nl.elletec.buienradar.ui.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent;

@DaggerGenerated
public final class AnalyticsViewModel_Factory implements Factory<AnalyticsViewModel> {
  private final Provider<TrackEvent> trackEventProvider;

  public AnalyticsViewModel_Factory(Provider<TrackEvent> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public AnalyticsViewModel get() {
    return newInstance(trackEventProvider.get());
  }

  public static AnalyticsViewModel_Factory create(Provider<TrackEvent> trackEventProvider) {
    return new AnalyticsViewModel_Factory(trackEventProvider);
  }

  /**
   * Direct construction path that skips the provider, for callers that already hold a TrackEvent.
   */
  public static AnalyticsViewModel newInstance(TrackEvent trackEvent) {
    return new AnalyticsViewModel(trackEvent);
  }
}
