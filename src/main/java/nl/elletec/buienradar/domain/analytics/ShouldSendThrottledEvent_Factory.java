/*
 * Dagger factory that builds a ShouldSendThrottledEvent from a SalesforceRepository. get takes the
 * repository from its provider and passes it to newInstance on every call, so no instance is
 * shared. create wraps the provider.
 */
package nl.elletec.buienradar.domain.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.salesforce.SalesforceRepository;

@DaggerGenerated
public final class ShouldSendThrottledEvent_Factory implements Factory<ShouldSendThrottledEvent> {
  private final Provider<SalesforceRepository> repositoryProvider;

  public ShouldSendThrottledEvent_Factory(Provider<SalesforceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShouldSendThrottledEvent get() {
    return newInstance(repositoryProvider.get());
  }

  public static ShouldSendThrottledEvent_Factory create(
      Provider<SalesforceRepository> repositoryProvider) {
    return new ShouldSendThrottledEvent_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly, so it can build the use case from an existing repository
   * without a provider.
   */
  public static ShouldSendThrottledEvent newInstance(SalesforceRepository repository) {
    return new ShouldSendThrottledEvent(repository);
  }
}
