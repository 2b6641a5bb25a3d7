/*
 * Wires a SalesforceDataRepository for Dagger from a SalesforceService and a PreferenceService.
 * get() resolves both providers and hands the values to newInstance, which calls the repository
 * constructor; create stores the two providers without resolving them.
 */
package nl.elletec.buienradar.data.components.salesforce;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.PreferenceService;

@DaggerGenerated
public final class SalesforceDataRepository_Factory implements Factory<SalesforceDataRepository> {
  private final Provider<SalesforceService> salesforceServiceProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public SalesforceDataRepository_Factory(Provider<SalesforceService> salesforceServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.salesforceServiceProvider = salesforceServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public SalesforceDataRepository get() {
    // Both providers are queried on every call, so the repository is rebuilt each time unless
    // scope is applied elsewhere.
    return newInstance(salesforceServiceProvider.get(), preferenceServiceProvider.get());
  }

  public static SalesforceDataRepository_Factory create(
      Provider<SalesforceService> salesforceServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    return new SalesforceDataRepository_Factory(salesforceServiceProvider, preferenceServiceProvider);
  }

  /**
   * Lets callers that already hold the two dependencies build the repository without going through
   * providers.
   */
  public static SalesforceDataRepository newInstance(SalesforceService salesforceService,
      PreferenceService preferenceService) {
    return new SalesforceDataRepository(salesforceService, preferenceService);
  }
}
