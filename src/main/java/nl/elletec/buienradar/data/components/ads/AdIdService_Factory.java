/*
 * Dagger factory that builds AdIdService from a Context provider. ScopeMetadata records the
 * Singleton scope, but get() itself constructs a new service on every call. Keeping a single
 * instance therefore depends on whatever wraps this factory, not on this class.
 */
package nl.elletec.buienradar.data.components.ads;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdIdService_Factory implements Factory<AdIdService> {
  private final Provider<Context> contextProvider;

  public AdIdService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdIdService get() {
    return newInstance(contextProvider.get());
  }

  public static AdIdService_Factory create(Provider<Context> contextProvider) {
    return new AdIdService_Factory(contextProvider);
  }

  public static AdIdService newInstance(Context context) {
    return new AdIdService(context);
  }
}
