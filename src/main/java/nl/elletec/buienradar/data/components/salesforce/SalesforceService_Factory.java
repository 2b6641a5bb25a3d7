/*
 * Produces SalesforceService instances for Dagger from an Android Context and a ConsentMapper.
 * get() pulls one value from each provider and forwards them to newInstance, which invokes the
 * service constructor; create only wraps the providers.
 */
package nl.elletec.buienradar.data.components.salesforce;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.salesforce.mapper.ConsentMapper;

@DaggerGenerated
public final class SalesforceService_Factory implements Factory<SalesforceService> {
  private final Provider<Context> contextProvider;

  private final Provider<ConsentMapper> consentMapperProvider;

  public SalesforceService_Factory(Provider<Context> contextProvider,
      Provider<ConsentMapper> consentMapperProvider) {
    this.contextProvider = contextProvider;
    this.consentMapperProvider = consentMapperProvider;
  }

  @Override
  public SalesforceService get() {
    // Context is resolved first, then ConsentMapper; a failure in either provider propagates and
    // no service is constructed.
    return newInstance(contextProvider.get(), consentMapperProvider.get());
  }

  public static SalesforceService_Factory create(Provider<Context> contextProvider,
      Provider<ConsentMapper> consentMapperProvider) {
    return new SalesforceService_Factory(contextProvider, consentMapperProvider);
  }

  public static SalesforceService newInstance(Context context, ConsentMapper consentMapper) {
    return new SalesforceService(context, consentMapper);
  }
}
