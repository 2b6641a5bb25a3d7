/*
 * Builds SubscriptionExtrasUserInfoViewModel from a PlusSubscriptionRepository provider and a
 * SubscriptionExtraModelMapper provider. The constructor and create() only store the providers,
 * and get() resolves both and passes them to newInstance(). newInstance() is the only code that
 * calls the view model constructor, so a change to that constructor's parameters must be mirrored
 * in newInstance(), get() and create().
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.billing.repository.PlusSubscriptionRepository;
import nl.elletec.buienradar.ui.about.subscriptionextras.model.SubscriptionExtraModelMapper;

@DaggerGenerated
public final class SubscriptionExtrasUserInfoViewModel_Factory implements Factory<SubscriptionExtrasUserInfoViewModel> {
  private final Provider<PlusSubscriptionRepository> repositoryProvider;

  private final Provider<SubscriptionExtraModelMapper> mapperProvider;

  public SubscriptionExtrasUserInfoViewModel_Factory(
      Provider<PlusSubscriptionRepository> repositoryProvider,
      Provider<SubscriptionExtraModelMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SubscriptionExtrasUserInfoViewModel get() {
    // The repository is resolved before the mapper, matching the constructor's parameter order,
    // and every call produces a new view model.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static SubscriptionExtrasUserInfoViewModel_Factory create(
      Provider<PlusSubscriptionRepository> repositoryProvider,
      Provider<SubscriptionExtraModelMapper> mapperProvider) {
    return new SubscriptionExtrasUserInfoViewModel_Factory(repositoryProvider, mapperProvider);
  }

  public static SubscriptionExtrasUserInfoViewModel newInstance(
      PlusSubscriptionRepository repository, SubscriptionExtraModelMapper mapper) {
    return new SubscriptionExtrasUserInfoViewModel(repository, mapper);
  }
}
