/*
 * Supplies BillingService for Dagger, building it from a BillingClientFactory taken from its
 * provider. The ScopeMetadata names javax.inject.Singleton, which records that the binding is
 * singleton-scoped. This factory itself still builds a new BillingService on every get, so any
 * sharing of one instance must come from whatever wraps it.
 */
package nl.elletec.buienradar.data.components.account.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingService_Factory implements Factory<BillingService> {
  private final Provider<BillingClientFactory> billingClientFactoryProvider;

  public BillingService_Factory(Provider<BillingClientFactory> billingClientFactoryProvider) {
    this.billingClientFactoryProvider = billingClientFactoryProvider;
  }

  @Override
  public BillingService get() {
    return newInstance(billingClientFactoryProvider.get());
  }

  public static BillingService_Factory create(
      Provider<BillingClientFactory> billingClientFactoryProvider) {
    return new BillingService_Factory(billingClientFactoryProvider);
  }

  // Static path for a caller already holding a BillingClientFactory; no provider lookup or caching
  // happens.
  public static BillingService newInstance(BillingClientFactory billingClientFactory) {
    return new BillingService(billingClientFactory);
  }
}
