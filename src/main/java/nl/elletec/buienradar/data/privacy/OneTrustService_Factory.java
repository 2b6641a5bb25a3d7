/*
 * Dagger factory that builds the service from a Context; the qualifier metadata marks that Context
 * as the application context, and get() fetches it from the provider before calling newInstance.
 */
package nl.elletec.buienradar.data.privacy;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OneTrustService_Factory implements Factory<OneTrustService> {
  private final Provider<Context> contextProvider;

  public OneTrustService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OneTrustService get() {
    // Each call builds a new service from whatever Context the provider returns at that moment, so
    // no instance is kept between calls.
    return newInstance(contextProvider.get());
  }

  public static OneTrustService_Factory create(Provider<Context> contextProvider) {
    return new OneTrustService_Factory(contextProvider);
  }

  public static OneTrustService newInstance(Context context) {
    return new OneTrustService(context);
  }
}
