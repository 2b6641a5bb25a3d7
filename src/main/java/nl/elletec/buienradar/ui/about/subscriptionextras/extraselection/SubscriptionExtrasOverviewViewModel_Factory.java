/*
 * Builds SubscriptionExtrasOverviewViewModel for Dagger from three providers: a
 * PlusSubscriptionRepository, a SubscriptionExtraModelMapper and a TrackEvent use case. The
 * constructor only stores the providers, and get() is the only place they are queried, so
 * dependencies are resolved when a view model is requested rather than when the factory is made.
 * create() and the constructor are interchangeable ways to build the factory. newInstance() is the
 * single place that calls the view model constructor.
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.extraselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent;
import nl.elletec.buienradar.domain.billing.repository.PlusSubscriptionRepository;
import nl.elletec.buienradar.ui.about.subscriptionextras.model.SubscriptionExtraModelMapper;

@DaggerGenerated
public final class SubscriptionExtrasOverviewViewModel_Factory implements Factory<SubscriptionExtrasOverviewViewModel> {
  private final Provider<PlusSubscriptionRepository> repositoryProvider;

  private final Provider<SubscriptionExtraModelMapper> mapperProvider;

  private final Provider<TrackEvent> trackEventProvider;

  public SubscriptionExtrasOverviewViewModel_Factory(
      Provider<PlusSubscriptionRepository> repositoryProvider,
      Provider<SubscriptionExtraModelMapper> mapperProvider,
      Provider<TrackEvent> trackEventProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public SubscriptionExtrasOverviewViewModel get() {
    // Each call pulls values from the three providers in constructor order and yields a new view
    // model. Whether the dependencies themselves are shared depends on how those providers are
    // bound.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), trackEventProvider.get());
  }

  public static SubscriptionExtrasOverviewViewModel_Factory create(
      Provider<PlusSubscriptionRepository> repositoryProvider,
      Provider<SubscriptionExtraModelMapper> mapperProvider,
      Provider<TrackEvent> trackEventProvider) {
    return new SubscriptionExtrasOverviewViewModel_Factory(repositoryProvider, mapperProvider, trackEventProvider);
  }

  public static SubscriptionExtrasOverviewViewModel newInstance(
      PlusSubscriptionRepository repository, SubscriptionExtraModelMapper mapper,
      TrackEvent trackEvent) {
    return new SubscriptionExtrasOverviewViewModel(repository, mapper, trackEvent);
  }
}
