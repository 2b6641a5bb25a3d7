/*
 * Builds AnalyticsViewModel instances for dependency injection from two providers, one for the
 * TrackEvent use case and one for the analytics repository. Each call to get reads both providers
 * and passes the values to newInstance. create and newInstance let callers build the factory, or
 * the view model itself, without holding a factory.
 */
package nl.elletec.buienradar.shared.ui.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.analytics.AnalyticsRepository;
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsViewModel_Factory implements Factory<AnalyticsViewModel> {
  /**
   * The providers are kept, not their values, so every get asks them again; whether that yields a
   * new object depends on how each provider is scoped.
   */
  private final Provider<TrackEvent> trackEventProvider;

  private final Provider<AnalyticsRepository> repositoryProvider;

  public AnalyticsViewModel_Factory(Provider<TrackEvent> trackEventProvider,
      Provider<AnalyticsRepository> repositoryProvider) {
    this.trackEventProvider = trackEventProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnalyticsViewModel get() {
    // trackEvent is resolved before repository, in the order the constructor expects.
    return newInstance(trackEventProvider.get(), repositoryProvider.get());
  }

  public static AnalyticsViewModel_Factory create(Provider<TrackEvent> trackEventProvider,
      Provider<AnalyticsRepository> repositoryProvider) {
    return new AnalyticsViewModel_Factory(trackEventProvider, repositoryProvider);
  }

  public static AnalyticsViewModel newInstance(TrackEvent trackEvent,
      AnalyticsRepository repository) {
    return new AnalyticsViewModel(trackEvent, repository);
  }
}
