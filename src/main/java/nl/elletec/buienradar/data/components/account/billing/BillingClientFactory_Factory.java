/*
 * Supplies BillingClientFactory instances to Dagger. On each get it reads a Context from its
 * provider and passes it to newInstance, which calls the constructor. No scope is declared here,
 * so each get builds a new BillingClientFactory.
 */
package nl.elletec.buienradar.data.components.account.billing;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingClientFactory_Factory implements Factory<BillingClientFactory> {
  private final Provider<Context> contextProvider;

  public BillingClientFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClientFactory get() {
    return newInstance(contextProvider.get());
  }

  public static BillingClientFactory_Factory create(Provider<Context> contextProvider) {
    return new BillingClientFactory_Factory(contextProvider);
  }

  // Builds directly from a Context the caller already holds, bypassing the provider.
  public static BillingClientFactory newInstance(Context context) {
    return new BillingClientFactory(context);
  }
}
